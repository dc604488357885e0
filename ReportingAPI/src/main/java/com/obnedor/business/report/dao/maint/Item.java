package com.obnedor.business.report.dao.maint;

/**
 * An entry of the item lists of AllDataItem.
 */
public class Item {
}
