/*
 * Converts report beans to and from positional EDynArray records in both directions. The build
 * methods read fixed field, value and subvalue positions from one or more records into a new bean.
 * The parse methods write a bean back into EDynArray objects, usually returned as an ID record
 * followed by the data records. Both sides of each pair use the same position numbers, so moving a
 * field on one side needs the matching change on the other. Nested lists are walked with dcount
 * loops that index from 1. Where a ParseException is caught, it is logged and the date is left
 * unset.
 */
package com.obnedor.business.report.util;

import com.obnedor.business.report.dao.PromptControlFile;
import com.obnedor.business.report.dao.ReportAdmin;
import com.obnedor.business.report.dao.ReportAdminInfo;
import com.obnedor.business.report.dao.ReportCategory;
import com.obnedor.business.report.dao.ReportDataRow;
import com.obnedor.business.report.dao.ReportFilter;
import com.obnedor.business.report.dao.ReportFilter.ReportFilterGroup;
import com.obnedor.business.report.dao.ReportFilterItem;
import com.obnedor.business.report.dao.ReportForwardInfo;
import com.obnedor.business.report.dao.ReportInfo;
import com.obnedor.business.report.dao.ReportPhantomAdminInfo;
import com.obnedor.business.report.dao.ReportPhantomInfo;
import com.obnedor.business.report.dao.ReportProfileInfo;
import com.obnedor.business.report.dao.ReportProfileInfo.AdminCompletedSort;
import com.obnedor.business.report.dao.ReportProfileInfo.AdminRunningSort;
import com.obnedor.business.report.dao.ReportProfileInfo.DesignSort;
import com.obnedor.business.report.dao.ReportProfileInfo.ReportSort;
import com.obnedor.business.report.dao.ReportScheduleInfo;
import com.obnedor.business.report.dao.ReportSource;
import com.obnedor.business.report.dao.ReportStatus;
import com.obnedor.business.report.dao.ReportStatus.Status;
import com.obnedor.business.report.dao.SchedulingFrequency;
import com.obnedor.business.report.dao.SchedulingFrequency.Frequency;
import com.obnedor.business.report.dao.SchedulingFrequency.RunDay;
import com.obnedor.business.report.dao.User;
import com.obnedor.business.report.dao.graph.ChartClipping;
import com.obnedor.business.report.dao.graph.ChartDrillDown;
import com.obnedor.business.report.dao.graph.ReportChart;
import com.obnedor.business.report.dao.reportdesign.ColumnPromptValue;
import com.obnedor.business.report.dao.reportdesign.ColumnStyle;
import com.obnedor.business.report.dao.reportdesign.EclipseFileSelectStatement;
import com.obnedor.business.report.dao.reportdesign.ReportColumn;
import com.obnedor.business.report.dao.reportdesign.ReportColumn.SortType;
import com.obnedor.business.report.dao.reportdesign.ReportDesign;
import com.obnedor.business.report.dao.reportdesign.ReportDesignSummary;
import com.obnedor.business.report.dao.reportdesign.ReportDictionary;
import com.obnedor.business.report.dao.reportdesign.ReportDictionarySelection;
import com.obnedor.business.report.dao.reportdesign.ReportDictionayPrompt;
import com.obnedor.business.report.dao.reportdesign.ReportForeignPath;
import com.obnedor.business.report.dao.reportdesign.ReportSelectionPrompt;
import com.obnedor.business.report.dao.reportdesign.ReportSortInfo;
import com.intuit.dms.framework.logging.Logger;
import com.intuit.dms.framework.unitools.edynarray.EDynArray;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class contains utility functions to load data from <code>EDynArray</code>
 * objects into the bean (DAO) classes and to convert the beans back.
 */
public class DAOBuilder {
	/**
	 * Shared by every method that catches a date or schedule parse failure, so a bad value is
	 * logged and the build continues.
	 */
	private static final Logger logger = Logger.getLogger(DAOBuilder.class);
	
	/**
	 * The class has only static methods, so the private constructor stops it being instantiated.
	 */
	private DAOBuilder() {
		// no need for object creation
	}
	
	/**
	 * Helper method to translate from Eclipse's 1/0 type booleans to standard true/false.
	 * 
	 * @param val the Eclipse value that represents a boolean
	 * @return standard Java boolean value
	 */
	public static boolean bool(Object val) {
		// Null, the String "0" and the empty String give false, and everything else gives true.
		// Callers therefore also use this as a non-blank test: bool("A") is true, which
		// buildSourceCol relies on before it checks for A or D. The comparisons are String equals,
		// so a non-String object such as Integer 0 gives true.
		if (val == null) {
			return false;
		}
		if (val.equals("0")) {
			return false;
		}
		if (val.equals("")) {
			return false;
		}
		return true;
	}
	
	/**
	 * Load data from Eclipse into the <code>ReportDesignSummary</code> data transfer object.
	 * 
	 * @param id the ID of the report design
	 * @param infoRec the report design info record
	 * @param addlRec the additional report design record
	 * @return {@link ReportDesignSummary}
	 */
	public static ReportDesignSummary buildReportDesignSummary (String id, EDynArray infoRec,EDynArray addlRec) {
		
		ReportDesignSummary rd = new ReportDesignSummary();
		rd.setId(id);
		// infoRec supplies the internal design ID (1), source ID (2), authorized users (3),
		// favorites (4), private flag (5), category (7), created time (8), updater and update time
		// (9) and the ODBC settings (10, 11). addlRec supplies the title, creator, category title
		// and description.
		rd.setInternalDesignID(infoRec.toString(1));
		rd.setSourceId(infoRec.toString(2));
		rd.setUserPrivate(infoRec.toBoolean(5));
		rd.setTitle(addlRec.toString(1).trim());
		rd.setCreatedBy(addlRec.toString(2,1),addlRec.toString(2,2));
		// Field 9 packs the updater: value 1 is the user ID and value 2 the name, as
		// parseReportDesign writes them, and value 3 is the update timestamp.
		rd.setUpdatedBy(infoRec.toString(9,1),infoRec.toString(9,2));
		String updatedTime = infoRec.toString(9,3);
		try {
			// A blank or whitespace-only timestamp sets the updated time to null. Text that SDF
			// cannot parse is logged, and setUpdatedTime is not called.
			if (updatedTime == null || updatedTime.trim().length() <= 0 ) {
				rd.setUpdatedTime( null);
			} else {
				rd.setUpdatedTime(DateTimeConversion.SDF.parse(updatedTime));
			}
		} catch (ParseException e) {
			logger.error("unable to parse " + updatedTime, e);
		}
		// The created time lives in infoRec field 8 and follows the same blank-means-null rule as
		// the updated time above.
		String createdTime = infoRec.toString(8);
		try {
			if (createdTime == null || createdTime.trim().length() <= 0 ) {
				rd.setCreatedTime( null);
			} else {
				rd.setCreatedTime(DateTimeConversion.SDF.parse(createdTime));
			}
		} catch (ParseException e) {
			logger.error("unable to parse " + createdTime, e);
		}
		rd.setCategoryId(infoRec.toString(7));
		rd.setCategoryTitle(addlRec.toString(3));
		// Stored description lines are separated by char 253. Each one becomes a newline, the
		// reverse of replaceNewLineWithVM.
		rd.setDescription(addlRec.toString(4).replace((char) 253,'\n'));
		
		// Field 3 has one value per authorized user, with subvalue 1 the ID and subvalue 2 the
		// name. User takes the name first, so the two are swapped in the constructor call.
		int ct = infoRec.dcount(3);
		for (int i = 1; i <= ct; i++) {
			String userId = infoRec.toString(3,i,1);
			String userName = infoRec.toString(3,i,2);
			rd.addAuthorizedUser(new User(userName,userId));
		}
		
		// Field 4 holds one favorite user ID per value.
		ct = infoRec.dcount(4);
		for (int i = 1; i <= ct; i++) {
			rd.addFavoriteUserId(infoRec.toString(4,i));
		}
		
		// The ODBC refresh flag goes through bool, so an empty field reads as false.
		rd.setRefreshODBCFile(bool(infoRec.toString(10)));
		rd.setOdbcFileName(infoRec.toString(11));
		
		return rd;
	}
	
	/**
	 * Load data from Eclipse into the <code>ReportDesign</code> data transfer object.
	 * 
	 * @param id the design ID
	 * @param infoRec the report design info record
	 * @param repDesignRec the report design record
	 * @param dictDescRec the dictionary description record
	 * @param sourceRec the report source record
	 * @return {@link ReportDesign}
	 */
	public static ReportDesign buildReportDesign (String id, EDynArray infoRec,EDynArray repDesignRec,
			EDynArray dictDescRec, EDynArray sourceRec) {
		ReportDesign rd = new ReportDesign();
		rd.setId(id);
		rd.setInternalDesignID(infoRec.toString(1));
		rd.setSourceId(infoRec.toString(2));
		
		// Authorized users and favorites are read exactly as in buildReportDesignSummary, from
		// infoRec fields 3 and 4.
		int ct = infoRec.dcount(3);
		for (int i = 1; i <= ct; i++) {
			String userId = infoRec.toString(3,i,1);
			String userName = infoRec.toString(3,i,2);
			rd.addAuthorizedUser(new User(userName,userId));
		}
		
		ct = infoRec.dcount(4);
		for (int i = 1; i <= ct; i++) {
			rd.addFavoriteUserId(infoRec.toString(4,i));
		}
		
		// Here the private flag is read as text through bool, so only empty or "0" give false.
		rd.setUserPrivate(bool(infoRec.toString(5)));
		rd.setUpdatedBy(infoRec.toString(9,1),infoRec.toString(9,2));
		String updatedTime = infoRec.toString(9,3);
		try {
			if (updatedTime == null || updatedTime.trim().length() <= 0 ) {
				rd.setUpdatedTime( null);
			} else {
				rd.setUpdatedTime(DateTimeConversion.SDF.parse(updatedTime));
			}
		} catch (ParseException e) {
			logger.error("unable to parse " + updatedTime, e);
		}
		rd.setCategoryId(infoRec.toString(7));
		
		rd.setRefreshODBCFile(bool(infoRec.toString(10)));
		rd.setOdbcFileName(infoRec.toString(11));
				
		// The category title here comes from field 1 of the source record.
		rd.setCategoryTitle(sourceRec.toString(1));
		
		List<EclipseFileSelectStatement> selSts = new ArrayList<EclipseFileSelectStatement>();
		// Each value of sourceRec field 2 is one select statement. For statement i, sourceRec
		// field 3 holds its replacement prompts as subvalues and field 4 their numeric type codes,
		// and infoRec field 6 holds the values the user chose. All three are aligned by subvalue
		// k, and the count k comes from the prompt list in field 3.
		int selCt = sourceRec.get(2).dcount(1);
		for (int i = 1; i <= selCt; i++) {
			EclipseFileSelectStatement sts = new EclipseFileSelectStatement();
			sts.setSelectStatement(sourceRec.toString(2,i));
			int selVCt = sourceRec.get(3,i).dcount(1,1);
			for (int k = 1; k <= selVCt; k++) {
				sts.getSelectionValues().add(infoRec.toString(6,i,k));
				sts.getSelectionReplacementPrompts().add(sourceRec.toString(3,i,k));
				// getPromptType turns the stored code into an enum. Codes outside 1 to 5 become
				// TEXT.
				int type = sourceRec.toInt(4, i, k);
				sts.getSelectionReplacementPromptTypes().add(getPromptType(type));
			}
			selSts.add(sts);
		}
		rd.setSelectStatements(selSts);
		rd.setEclipseFileName(repDesignRec.toString(2));
		// Field 3 values 1 to 5 hold the limiting statements. Blank ones are skipped, so the list
		// can be shorter than five and the remaining statements close up. parseReportDesign stores
		// the count at value 11, outside the five slots read here.
		for (int i = 1; i <= 5; i++) {
			if (!repDesignRec.toString(3, i).equals(""))
				rd.getSelectLimitingStatements().add(repDesignRec.toString(3,i));
		}
		rd.setTitle(repDesignRec.toString(9).trim());
		rd.setReSelectReport(bool(repDesignRec.toString(10)));
		
		List<ReportDictionayPrompt> promptList = new ArrayList<ReportDictionayPrompt>();
		// Fields 11, 12 and 13 are parallel. Value i gives the prompt text, its ID, and, in field
		// 13, the dictionary ID as subvalue 1 and the prompt number as subvalue 2.
		int pcount = repDesignRec.dcount(11); 
		for (int i = 1; i <= pcount; i++) {
			ReportDictionayPrompt p = new ReportDictionayPrompt();
			p.setPrompt(repDesignRec.toString(11,i));
			p.setPromptID(repDesignRec.toString(12,i));
			p.setPromptDictionaryID(repDesignRec.toString(13, i, 1));
			p.setPromptNumber(repDesignRec.toInt(13, i, 2));
			promptList.add(p);
			int pNumber = p.getPromptNumber();
			// The prompt type is derived from the prompt number by reading positions 2 to 5 of
			// that prompt in PromptControlFile and handing them to Tools.getPromptType. This is
			// why the number is set before the type.
			p.setPromptType(Tools.getPromptType(PromptControlFile.getPromptValue(pNumber, 2),
				PromptControlFile.getPromptValue(pNumber,3),PromptControlFile.getPromptValue(pNumber,4),
				PromptControlFile.getPromptValue(pNumber, 5)));
		}
		rd.setDictionaryPrompts(promptList);
		
		List<ReportSelectionPrompt> sprompts = new ArrayList<ReportSelectionPrompt>();
		// Selection prompts use fields 27 to 29 in the same layout as the dictionary prompts, plus
		// field 30 for the value entered for each prompt.
		int rspCount = repDesignRec.dcount(27);
		for (int i = 1; i <= rspCount; i++) {  
			ReportSelectionPrompt sp = new ReportSelectionPrompt();
			sp.setPrompt(repDesignRec.toString(27,i));
			sp.setPromptID(repDesignRec.toString(28,i));
			sp.setPromptDictionaryID(repDesignRec.toString(29, i, 1));
			sp.setPromptNumber(repDesignRec.toInt(29, i, 2));
			sp.setPromptValue(repDesignRec.toString(30, i));
			sprompts.add(sp);
			int pNumber = sp.getPromptNumber();
			sp.setPromptType(Tools.getPromptType(PromptControlFile.getPromptValue(pNumber, 2),
					PromptControlFile.getPromptValue(pNumber,3),PromptControlFile.getPromptValue(pNumber,4),
					PromptControlFile.getPromptValue(pNumber, 5)));
		}
		rd.setSelectionPrompts(sprompts);
		// The creator's ID and name come from design record field 23, while the creation time
		// comes from info record field 8.
		rd.setCreatedBy(repDesignRec.toString(23,1),repDesignRec.toString(23,2));
		String createdTime = infoRec.toString(8);
		try {
			// Unlike the summary, a blank created time leaves the bean's current value in place
			// instead of setting null.
			if (createdTime != null && createdTime.trim().length() > 0 ) {
				rd.setCreatedTime(DateTimeConversion.SDF.parse(createdTime));
			}
		} catch (ParseException e) {
			logger.error("unable to parse " + createdTime, e);
		}
		
		// Field 4 has one value per column, in display order. For each index i, the dictionary and
		// the column are built separately from the same index and then joined. dictDescRec fields
		// 2 to 4 add the link type, grouping and view key.
		int dictCount = repDesignRec.dcount(4);
		
		for (int i = 1; i <= dictCount; i++) {
			ReportDictionary d = buildDictionary(repDesignRec,dictDescRec,i);
			ReportColumn c = buildDesignCol(repDesignRec,i);
			if (c.isCustom()) {
				// keep the dictionary ID that buildDesignCol derived from the formula
				d.setDictionayID(c.getDictionary().getDictionayID());
			}
			// setDictionary replaces the dictionary object that buildDesignCol created. That is
			// why a custom column's formula-derived ID was copied into d first.
			c.setDictionary(d);
			c.setLinkType(dictDescRec.toString(2, i));
			c.setGrouping(dictDescRec.toString(3,i));
			c.setViewAuthKey(dictDescRec.toString(4,i));

			rd.getColumns().add(c);
		}
		
		// Fields 31, 32 and 33 hold the total width, the char-253-separated description and the
		// sample count.
		rd.setTotalWidth(repDesignRec.toInt(31));
		rd.setDescription(repDesignRec.toString(32).replace((char) 253, '\n')); 
		rd.setSampleCount(repDesignRec.toInt(33));
		// Field 34 is converted only when it is non-blank, so the selection executed time stays
		// unset otherwise.
		if (!repDesignRec.toString(34).equals("")) {
			Date d = DateTimeConversion.convertDateFromText(repDesignRec.toString(34));
			rd.setSelectionExecutedTime(d);
		}
		
		List<ReportSortInfo> sortInfos = new ArrayList<ReportSortInfo>();
		// Field 46 holds one sort entry per value: subvalue 1 is the dictionary ID and subvalue 2
		// the direction.
		int sortCount = repDesignRec.dcount(46);
		for (int i = 1; i <= sortCount; i++) {
			ReportSortInfo info = new ReportSortInfo(repDesignRec.toString(46, i, 1),
						repDesignRec.toString(46, i, 2));
			sortInfos.add(info);
		}
		rd.setSortInfo(sortInfos);
		
		List<List<ReportDictionarySelection>> dictSelection = new ArrayList<List<ReportDictionarySelection>>();
		// Field 42 is two-level. Each value i is one selection group and each subvalue k one
		// condition in it, and fields 43 to 45 hold that condition's conjunction, values and
		// operator at the same (i,k).
		int selCount = repDesignRec.dcount(42);
		for (int i = 1; i <= selCount; i++) {
			int selDictCount = repDesignRec.dcount(42, i);
			List<ReportDictionarySelection> selList = new ArrayList<ReportDictionarySelection>();
			for (int k = 1; k <= selDictCount; k++) {
				ReportDictionarySelection rds = new ReportDictionarySelection();
				rds.setDictionaryID(repDesignRec.toString(42, i,k));
				rds.setConjunction(repDesignRec.toString(43, i,k));
				rds.setSelectionValues(repDesignRec.toString(44, i,k));
				rds.setOperator(repDesignRec.toString(45, i,k));
				// Field 61 at (i,k) holds the prompt values for one condition. After raise(1), the
				// value for prompt position ci is read at (1,1,ci).
				EDynArray selCommon = repDesignRec.get(61,i,k).raise(1);
				// Only positions 2 to 12 are read, and blank ones are skipped. ColumnPromptValue
				// keeps the position as its prompt number, so a value read at ci = 4 becomes
				// prompt 4, and parseReportDesign writes it back at position 4.
				for (int ci = 2; ci <= 12; ci++) {
					if (!selCommon.toString(1, 1,ci).equals(""))
						rds.getPromptValueList().add(new ColumnPromptValue(ci,selCommon.toString(1, 1,ci)));
				}
				selList.add(rds);
			}
			dictSelection.add(selList);
		}
		rd.setSelections(dictSelection);
		
		// A second pass over field 46 sets the sort on every column whose dictionary ID matches,
		// overriding what buildDesignCol set. For custom columns the match uses the
		// formula-derived ID. "A" gives ascending, a value ending in D gives descending, and
		// anything else gives NONE.
		int srtCount = repDesignRec.get(46).dcount(1);

		for (int i = 1; i <= srtCount; i++) {
			String dictID = repDesignRec.toString(46,i,1);
			String dir = repDesignRec.toString(46,i,2);
			for (ReportColumn c : rd.getColumns()) {
				if (c.getDictionary().getDictionayID().equals(dictID)) {
					if (dir.equals("A")) {
						c.setSort(SortType.ASCENDING);
					} else if (dir.endsWith("D")) {
						c.setSort(SortType.DESCENDING);
					} else {
						c.setSort(SortType.NONE);
					}
				}
			}
		}
		// Field 60 holds the estimated run time and is read as a double.
		rd.setEstRunTime(repDesignRec.toDouble(60));
		return rd;
	}
	
	/**
	 * Builds column vm of a design record. Fields 5 to 8 give the totaled flag, width, header and
	 * break flag; field 58 an optional formula; field 26 the display format; field 46 the sort
	 * list; field 15 prompt values; and field 57 the style. buildReportDesign later replaces the
	 * dictionary filled here and keeps only a custom column's ID.
	 */
	private static ReportColumn buildDesignCol(EDynArray repDesign,int vm) {
		ReportColumn c = new ReportColumn();
		
		c.setTotaled(bool(repDesign.toString(5,vm)));
		c.setWidth(repDesign.toInt(6,vm));
		c.setHeader(repDesign.toString(7, vm));
		c.setBreakOn(bool(repDesign.toString(8,vm)));
		
		String formula = repDesign.toString(58,vm,1);
		c.setFormula(formula);
		// A non-empty formula marks the column as custom. Its dictionary ID becomes the formula
		// with every semicolon removed, so "3;*;2" gives "3*2". Subvalues 2 and 3 hold the display
		// form and the header form.
		if (!"".equals(formula)) {
			c.getDictionary().setDictionayID(formula.replace(";", ""));
			c.setFormulaDisplay(repDesign.toString(58,vm,2));
			c.setFormulaHeader(repDesign.toString(58,vm,3));
			c.setCustom(true);
		}
		
		// A format starting with MR, such as "MR2", gives NUMBER; one starting with D gives DATE;
		// exactly "YN" gives BOOLEAN. Any other format leaves the column's default type.
		String fmat = repDesign.toString(26,vm);
		if (fmat.startsWith("MR")) {
			c.setType(ReportColumn.ColumnType.NUMBER);
		} else if (fmat.startsWith("D")) {
			c.setType(ReportColumn.ColumnType.DATE);
		} else if (fmat.equals("YN")) {
			c.setType(ReportColumn.ColumnType.BOOLEAN);
		}
		
		// Only the exact directions "A" and "D" set a sort here, and any other value leaves the
		// default. A later entry for the same dictionary ID overwrites an earlier one.
		String dictID = repDesign.toString(4, vm);
		EDynArray sort = repDesign.get(46);
		int sCount = sort.dcount(1);
		for (int i = 1; i <= sCount; i++) {
			if (sort.toString(1, i, 1).equals(dictID)) {
				String sDir = sort.toString(1, i,2);
				if (sDir.equals("A")) {
					c.setSort(ReportColumn.SortType.ASCENDING);
				} else if (sDir.equals("D")) {
					c.setSort(ReportColumn.SortType.DESCENDING);
				}
			}
		}
		
		// Field 15 value vm is read only when bool accepts it as a whole. Positions 2 and up that
		// bool accepts become prompt values keyed by position, so a stored "0" is dropped just
		// like a blank one, and position 1 is never read.
		EDynArray promptValue = repDesign.get(15,vm);
		if (bool(promptValue.toString())) {
			int pc = promptValue.dcount(1,1);
			for (int j = 2; j <= pc; j++) {
				if (bool(promptValue.toString(1,1,j))) {
					c.getPromptValues().add(new ColumnPromptValue(j,promptValue.toString(1,1,j)));
				}
			}
		}
		// The whole field 57 value vm is passed on, and buildColumnStyle reads its subvalues at
		// (1,1,1) to (1,1,8).
		c.setColumnStyle(buildColumnStyle(repDesign.get(57,vm)));
		return c;
	}
	private static ReportDictionary buildDictionary(EDynArray repDesign, EDynArray dictDescriptions,int vm) {
		// Builds the dictionary for column vm. The ID comes from field 4, the description from
		// dictDescriptions field 1 with char 252 turned into newlines, and the prompt numbers from
		// the subvalues of field 25.
		ReportDictionary d = new ReportDictionary();
		d.setDictionayID(repDesign.toString(4, vm));
		String desc = dictDescriptions.toString(1,vm).replace((char) 252,'\n');
		d.setDescription(desc);
		int pc = repDesign.dcount(25,vm);
		for (int j = 1; j <= pc; j++) {
			d.getPromptNumberList().add(repDesign.toInt(25,vm,j));
		}
		// Field 49 value 1 holds the foreign paths for all columns together. After the raises,
		// column vm's file paths come from (1,vm,1) and its dictionary paths from (1,vm,2), and
		// path k of each is read at (1,1,k). The count is taken from the file paths, so pairs are
		// matched by k. This is the nesting parseReportDesign builds with lower(2).
		EDynArray frStuff = repDesign.get(49,1).raise(1);
		EDynArray filePath = frStuff.get(1,vm,1).raise(1);
		EDynArray dictPath = frStuff.get(1,vm,2).raise(1);
		int fpathCount = filePath.dcount(1,1);
		for( int k = 1; k <= fpathCount; k++) {
			d.getForeignPaths().add( new ReportForeignPath(filePath.toString(1,1,k),dictPath.toString(1,1,k)));
		}
		// Fields 26, 54, 53 and 55 hold the format, multivalue association, multivalued flag and
		// authorization key.
		d.setFormat(repDesign.toString(26,vm));
		d.setMultiValueAssociation(repDesign.toString(54,vm));
		d.setMultiValued(bool(repDesign.toString(53,vm)));
		d.setAuthorizationKey(repDesign.toString(55,vm));
		return d;
	}
	/**
	 * Convert the <code>ReportDesign</code> object into <code>EDynArray</code> objects.
	 * 
	 * @param rd {@link ReportDesign} 
	 * @return an array of <code>EDynArray</code> objects. The first array is the ID, the second is the report
	 * design info record and the third is the report design record.
	 */
	public static EDynArray[] parseReportDesign(ReportDesign rd) {
		// The ID record holds the design ID. rec mirrors the info record fields that
		// buildReportDesign reads, and rep mirrors the design record fields.
		EDynArray recID = new EDynArray(rd.getId());
		EDynArray rec = new EDynArray();
		EDynArray rep = new EDynArray();

		rec.set(1, rd.getInternalDesignID());
		rec.set(2, rd.getSourceId());
		// Authorized and favorite users are written as ID lists through Tools.listToArray.
		rec.set(3, Tools.listToArray(rd.getAuthorizedUserIds()));
		rec.set(4, Tools.listToArray(rd.getFavoriteUserIds()));
		rec.set(5, rd.isUserPrivate());
		rec.set(7,rd.getCategoryId());
		// The updater's ID and name are written only when an updater is set, but the update time
		// is always passed to convertDateJavaToEclipse.
		if (rd.getUpdatedByUser() != null) {
			rec.set(9,1, rd.getUpdatedByUser().getUserID());
			rec.set(9,2,rd.getUpdatedByUser().getUserName());
		}
		rec.set(9,3, DateTimeConversion.convertDateJavaToEclipse(rd.getUpdatedTime()));
		
		rec.set(10, rd.isRefreshODBCFile());
		rec.set(11, rd.getOdbcFileName());
		
		// Statement i writes its chosen values to rec field 6 at (i,k), the positions
		// buildReportDesign reads them from with the same statement order.
		int efsIndex = 1;
		int valueIndex = 1;
		for (EclipseFileSelectStatement efs : rd.getSelectStatements()) {
			// values are numbered per select statement
			valueIndex = 1;
			for (String v : efs.getSelectionValues()) {
				rec.set(6,efsIndex,valueIndex,v);
				valueIndex++;
			}
			efsIndex++;
		}
		rep.set(2,rd.getEclipseFileName());
		// Limiting statements fill values from 1, and their count goes into value 11. Blank
		// statements were already dropped on read, so the count matches the list size.
		rep.set(3, Tools.listToArray(rd.getSelectLimitingStatements()));
		rep.set(3, 11, rd.getSelectLimitingStatements().size());
				
		rep.set(9,rd.getTitle());
		rep.set(10, rd.isReSelectReport());
		int i = 1;
		// Dictionary prompts go back into the parallel fields 11 to 13, with the prompt number as
		// subvalue 2 of field 13.
		for (ReportDictionayPrompt rdp : rd.getDictionaryPrompts()) {
			rep.set(11, i, rdp.getPrompt());
			rep.set(12, i, rdp.getPromptID());
			rep.set(13, i,1,rdp.getPromptDictionaryID());
			rep.set(13, i, 2,rdp.getPromptNumber());
			i++;
		}
		i = 1;
		// Column i is written to value i of every per-column field, so the bean's column order
		// becomes field order, and buildReportDesign rebuilds the columns in that order.
		for (ReportColumn col : rd.getColumns()) {
			if (col.isCustom()) {
				// A custom column stores in field 4 its formula header with each column header
				// replaced by that column's position, as built by customConvertToIndex, instead of
				// a dictionary ID.
				String dictId = customConvertToIndex(col.getFormulaHeader(),rd.getColumns());
				rep.set(4,i,dictId);
			} else {
				rep.set(4,i,col.getDictionary().getDictionayID());
			}
			rep.set(5,i,col.isTotaled());
			rep.set(6,i,col.getWidth());
			rep.set(7,i,col.getHeader());
			rep.set(8,i,col.isBreakOn());			
			rep.set(53,i,col.getDictionary().isMultiValued());
			rep.set(54,i,col.getDictionary().getMultiValueAssociation());
			rep.set(55,i,col.getDictionary().getAuthorizationKey());
			
			// The formula subvalues are written only for custom columns, matching the
			// non-empty-formula test in buildDesignCol.
			if (col.isCustom()) {
				rep.set(58,i,1,col.getFormula());
				rep.set(58,i,2,col.getFormulaDisplay());
				rep.set(58,i,3,col.getFormulaHeader());
			}
			
			List<ColumnPromptValue> colVals = col.getPromptValues();
			// Each prompt value goes to the subvalue named by its prompt number. Numbers of zero
			// or below are skipped.
			for (ColumnPromptValue v : colVals) {
				if (v.getPromptNumber() > 0) 
					rep.set(15,i,v.getPromptNumber(),v.getValue());
			}
			for (Integer promptNumber : col.getDictionary().getPromptNumberList()) {
				rep.set(25,i,-1,promptNumber);
			}
			String format = col.getDictionary().getFormat(); 
			// An empty format is stored as "MCU", so a column without a format reads back with
			// format "MCU". A null format is written unchanged.
			rep.set(26,i,"".equals(format) ? "MCU" : format );
			
			// File paths and dictionary paths are packed into two arrays with entry k at (1,1,k),
			// placed at (1,1) and (1,2) of e, and lowered twice into field 49 value 1 subvalue i.
			// buildDictionary unpacks this layout with raise.
			EDynArray edp = new EDynArray(); 
			EDynArray efp = new EDynArray();
			int k = 1;
			for (ReportForeignPath fp : col.getDictionary().getForeignPaths()) {
				efp.set(1,1,k,fp.getFilePath());
				edp.set(1, 1,k,fp.getDictionayPath());
				k++;
			}
			EDynArray e = new EDynArray();
			e.set(1,1,efp);
			e.set(1,2,edp);
			rep.set(49,1,i,e.lower(2));
			rep.set(57,i,parseColumnStyle(col.getColumnStyle()));
			i++;
		}
		
		rep.set(23,rd.getCreatedBy());
		// The created time belongs to the info record (field 8) even though it is written after
		// the column loop.
		rec.set(8,DateTimeConversion.convertDateJavaToEclipse(rd.getCreatedTime()));
		
		i = 1;
		// Selection prompts go back into fields 27 to 30 in the same parallel layout they are read
		// from.
		for (ReportSelectionPrompt rsp : rd.getSelectionPrompts()) {
			rep.set(27, i, rsp.getPrompt());
			rep.set(28, i, rsp.getPromptID());
			rep.set(29, i, 1,rsp.getPromptDictionaryID());
			rep.set(29, i, 2,rsp.getPromptNumber());
			rep.set(30, i, rsp.getPromptValue());
			i++;
		}
		
		rep.set(31,rd.getTotalWidth());
		// getDescription is dereferenced directly, so it must not be null here. Newlines become
		// char 253.
		rep.set(32,rd.getDescription().replace('\n',(char) 253));
		rep.set(33,rd.getSampleCount());
		if (rd.getSelectionExecutedTime() != null) {
			rep.set(34,DateTimeConversion.formatDate(rd.getSelectionExecutedTime()));
		}
		
		i = 1;
		// Each group i and condition j fill fields 42 to 45 at (i,j). The condition's prompt
		// values are set at their prompt numbers in a small array, then lowered once into field 61
		// at (i,j).
		for (List<ReportDictionarySelection> list : rd.getSelections()) {
			int j = 1;
			for (ReportDictionarySelection rds : list) {
				rep.set(42, i,j, rds.getDictionaryID());
				rep.set(43, i,j, rds.getConjunction());
				rep.set(44, i,j, rds.getSelectionValues());
				rep.set(45, i, j,rds.getOperator());
				EDynArray sc = new EDynArray();
				for (ColumnPromptValue cv : rds.getPromptValueList()) {
					sc.set(1, 1, cv.getPromptNumber(), cv.getValue());
				}
				rep.set(61, i,j,sc.lower(1));
				j++;
			}
			i++;
		}
		
		i = 1;
		// Sort entries are written to field 46 as (dictionary ID, direction) pairs, which both
		// buildReportDesign and buildDesignCol read.
		for (ReportSortInfo sinfo : rd.getSortInfo()) {
			rep.set(46,i,1, sinfo.getSortDictionary());
			rep.set(46,i,2,sinfo.getSortDirection());
			i++;
		}
		rep.set(60,rd.getEstRunTime());
		// Order matters to callers: ID record, then the info record, then the design record.
		return new EDynArray[]{recID,rec,rep};
	}
	
	/**
	 * Load the data from Eclipse for the specified column into a <code>ReportColumn</code> data transfer object.
	 * 
	 * @param data the report source data
	 * @param dictData the dictionary data
	 * @param i the index of the column
	 * @return {@link ReportColumn}
	 */
	public static ReportColumn buildSourceCol(EDynArray data, EDynArray dictData,int i) {
		ReportColumn col = new ReportColumn();
		ReportDictionary dict = new ReportDictionary();
		// Description lines in dictData field 1 are separated by char 252, and each becomes a
		// newline.
		dict.setDescription(dictData.toString(1,i).replace((char) 252,'\n'));
		dict.setDictionayID(data.toString(5,i));
		dict.setFormat(dictData.toString(4,i));
		
		// Field 15 value i lists the foreign file paths as subvalues, and field 16 the matching
		// dictionary paths, paired by index p.
		int pathCount = data.get(15,i).dcount(1,1);
		for (int p = 1; p <= pathCount; p++) {
			dict.getForeignPaths().add(new ReportForeignPath(data.toString(15,i,p),data.toString(16,i,p)));
		}
		
		// The type is tested against dictData field 4 or field 5, and the first rule that either
		// one meets wins. MR in either field beats D or YN in the other: field 4 "D2" with field 5
		// "MR" gives NUMBER.
		if (dictData.toString(4,i).startsWith("MR") || dictData.toString(5,i).startsWith("MR")) {
			col.setType(ReportColumn.ColumnType.NUMBER);
		} else if (dictData.toString(4,i).startsWith("D") || dictData.toString(5,i).startsWith("D")) {
			col.setType(ReportColumn.ColumnType.DATE);
		} else if (dictData.toString(4,i).equals("YN") || dictData.toString(5,i).equals("YN")) {
			col.setType(ReportColumn.ColumnType.BOOLEAN);
		}
	
		// The header comes from dictData field 7 and the width from field 2.
		col.setHeader(dictData.toString(7,i));
		col.setWidth(dictData.toInt(2,i));
		
		// Fields 6, 7 and 9 hold the default, break and totaled flags as 1/0 text read through
		// bool.
		col.setDefault(bool(data.toString(6,i)));
		col.setBreakOn(bool(data.toString(7,i)));
		col.setTotaled(bool(data.toString(9,i)));
		// Field 8 is the default sort. Blank and "0" fail bool and are skipped; after that, only
		// exactly "A" or "D" set a direction.
		if (bool(data.toString(8,i))) {
			if (data.toString(8,i).equals("A")) {
				col.setSort(ReportColumn.SortType.ASCENDING);
			} else if (data.toString(8,i).equals("D")) {
				col.setSort(ReportColumn.SortType.DESCENDING);
			}
		}
		col.setGrouping(data.toString(10,i));
		col.setLinkType(data.toString(14,i));
		col.setViewAuthKey(data.toString(17,i));
		// Field 18 holds the default ordered position, applied only when it is above zero.
		if (data.toInt(18,i) > 0) {
			col.setDefaultOrderedColumn(data.toInt(18, i));
		}
		
		// Prompt numbers come from the subvalues of dictData field 6, and blank or "0" entries are
		// dropped.
		List<Integer> list = new ArrayList<Integer>();
		int pc = dictData.get(6,i).dcount(1,1);
		for (int j = 1; j <= pc; j++) {
			if (bool(dictData.toString(6,i,j))) {
				list.add(dictData.toInt(6,i,j));
			}
		}
		
		// Multivalued flag, association and authorization key come from dictData fields 10, 8 and
		// 9.
		dict.setMultiValued(bool(dictData.toString(10,i)));
		dict.setMultiValueAssociation(dictData.toString(8,i));
		dict.setAuthorizationKey(dictData.toString(9,i));
		
		dict.setPromptNumberList(list);
		// The dictionary grouping comes from data field 20, separate from the column grouping in
		// field 10.
		dict.setGrouping(data.toString(20,i));
		col.setDictionary(dict);
		return col;
	}
	
	/**
	 * Convert the <code>ReportColumn</code> bean into <code>EDynArray</code>.
	 * <p>NOTE: This method is not implemented</p>
	 * @param col {@link ReportColumn}
	 * @return <code>EDynArray</code>
	 */
	public static EDynArray parseReportColumn(ReportColumn col) {
		EDynArray dynArray = new EDynArray();
		return dynArray;
	}
	
	/**
	 * Field 5, the dictionary IDs, sets the column count. The other fields are read at the same
	 * value index, one column per value.
	 */
	private static List<ReportColumn> buildSourceColList(EDynArray data, EDynArray dictData)   {
		List<ReportColumn> list = new ArrayList<ReportColumn>();
		int ct = data.dcount(5);
		for (int i = 1; i <= ct ; i++) { 
			ReportColumn rc = buildSourceCol(data,dictData,i);
			list.add(rc);		
		}
		return list;
	}
	
	/**
	 * Load the data into a <code>ReportSource</code> data transfer object.
	 * 
	 * @param id the report source ID
	 * @param data the report source data
	 * @param dictData the dictionary data
	 * @return {@link ReportSource}
	 */
	public static ReportSource buildReportSource(String id, EDynArray data, EDynArray dictData) {
		// Passing null makes the four-argument form create a new ReportSource.
		return buildReportSource(id,data,dictData,null);
	}
	
	/**
	 * Load the data into a <code>ReportSource</code> data transfer object. If a report source already 
	 * exists, it may be passed as the <code>rs</code> parameter so that it is filled in instead of
	 * a new one being created.
	 *  
	 * @param id the report source ID
	 * @param data the report source data
	 * @param dictData the dictionary data
	 * @param rs {@link ReportSource}
	 * @return {@link ReportSource}
	 */
	public static ReportSource buildReportSource(String id, EDynArray data, EDynArray dictData, ReportSource rs) {
		// When an existing rs is passed, it is filled in place. Every field set below is
		// overwritten, and the column and statement lists are replaced, not appended to.
		if (rs == null) {
			rs = new ReportSource();
		}
		rs.setId(id);
		// Fields 1 to 4 hold the title, the char-253-separated description, the category and the
		// file name.
		rs.setTitle(data.toString(1));
		rs.setDescription(data.toString(2).replace( (char) 253,'\n'));
		rs.setCategory(data.toString(3));
		rs.setEclipseFileName(data.toString(4));
		rs.setAvailabeColumns(buildSourceColList(data,dictData));
		
		// Field 11 holds one select statement per value. Field 12 value i holds its replacement
		// prompts and field 13 their type codes, aligned by subvalue. No chosen values are read
		// for a source.
		int ct = data.dcount(11);
		List<EclipseFileSelectStatement> sts = new ArrayList<EclipseFileSelectStatement>();
		for (int i = 1; i <= ct; i++) {
			EclipseFileSelectStatement efs = new EclipseFileSelectStatement();
			efs.setSelectStatement(data.toString(11, i));
			int selPromptCt = data.get(12, i).dcount(1,1);
			for (int k = 1; k <= selPromptCt; k++) {
				efs.getSelectionReplacementPrompts().add(data.toString(12,i,k));
				int type = data.toInt(13, i, k);
				efs.getSelectionReplacementPromptTypes().add(getPromptType(type));
			}
			sts.add(efs);
		}
		rs.setSelectStatements(sts);
		
		return rs;
	}

	/**
	 * Codes 1 to 5 map to DATE, BRANCH, TEXT, NUMBER and BOOLEAN in that order. Any other code
	 * falls back to TEXT, so 7 gives TEXT.
	 */
	private static EclipseFileSelectStatement.PromptType getPromptType(int type) {
		switch(type) {
			case 1:
				return EclipseFileSelectStatement.PromptType.DATE;
			case 2:
				return EclipseFileSelectStatement.PromptType.BRANCH;
			case 3:
				return EclipseFileSelectStatement.PromptType.TEXT;
			case 4:
				return EclipseFileSelectStatement.PromptType.NUMBER;
			case 5:
				return EclipseFileSelectStatement.PromptType.BOOLEAN;
			default:
				return EclipseFileSelectStatement.PromptType.TEXT;
		}
	}

	/**
	 * Convert the <code>ReportSource</code> bean into <code>EDynArray</code> objects.
	 * 
	 * @param source {@link ReportSource}
	 * @return an array containing 2 <code>EDynArray</code> objects. The first element in the array
	 * is the ID, and the second is the actual source data
	 */
	public static EDynArray[] parseReportSource(ReportSource source) {
		// A null ID, title or category is written as an empty string, and a null description
		// becomes empty through replaceNewLineWithVM.
		EDynArray dynId = new EDynArray();
		EDynArray dynData = new EDynArray();
		
		String id = source.getId();
		dynId.set(1,(id == null ? "" : id));
		
		String title = source.getTitle();
		dynData.set(1, (title == null ? "" : title));
				
		dynData.set(2, replaceNewLineWithVM(source.getDescription()));
		
		String categoryId = source.getCategory();
		dynData.set(3, (categoryId == null ? "" : categoryId));
		
		dynData.set(4,"");

		EDynArray[] results = new EDynArray[2];
		results[0] = dynId;
		results[1] = dynData;
		
		return results;
	}
	
	/**
	 * Load data from Eclipse into the <code>ReportCategory</code> data transfer object.
	 * 
	 * @param id the category ID
	 * @param data the category data
	 * @return {@link ReportCategory}
	 */
	public static ReportCategory buildReportCategory(String id, EDynArray data) {
		// Field 1 is the title, and field 2 the description with char 253 turned into newlines.
		ReportCategory rc = new ReportCategory();
		rc.setId(id);
		rc.setTitle(data.toString(1));
		rc.setDescription(data.toString(2).replace((char) 253, '\n'));
		return rc;
	}
	
	/**
	 * Convert the <code>ReportCategory</code> object into an array of <code>EDynArray</code> objects.
	 * 
	 * @param category {@link ReportCategory} 
	 * @return an array of <code>EDynArray</code> objects. The first array is the ID and the second is the data.
	 */
	public static EDynArray[] parseReportCategory(ReportCategory category) {
		// Mirrors buildReportCategory. Null ID, title and description are all written as empty
		// strings.
		EDynArray dynId = new EDynArray();
		EDynArray dynArray = new EDynArray();
		
		String id = category.getId();
		dynId.set(1,(id == null ? "" : id));
		
		String title = category.getTitle();
		dynArray.set(1, (title == null ? "" : title));
				
		dynArray.set(2, replaceNewLineWithVM(category.getDescription()));
		
		EDynArray[] results = new EDynArray[2];
		results[0] = dynId;
		results[1] = dynArray;
		
		return results;
	}

	/**
	 * Returns "" for null. Otherwise each newline becomes char 253, so "a\nb" becomes a, char 253,
	 * b, the inverse of the replace in the build methods.
	 */
	private static String replaceNewLineWithVM(String source) {
		String result = "";
		if(source != null) {
			result = source.replace( '\n',(char) 253);
		}
		
		return result;		
	}
	
	/**
	 * Load data from Eclipse into the <code>ReportInfo</code> data transfer object.
	 * 
	 * @param id the report ID
	 * @param infoData the report info records
	 * @return {@link ReportInfo}
	 */
	public static ReportInfo buildReportInfo(String id, EDynArray[] infoData) {
		// infoData[0] is the report record and infoData[1] a second record whose field 1 holds the
		// category, so the caller must pass at least two elements.
		ReportInfo info = new ReportInfo();
		info.setId(id);
		EDynArray data = infoData[0];
		info.setReportDesignId(data.toString(1));
		info.setDescription(data.toString(2).replace((char) 253, '\n'));
		info.setTitle(data.toString(9).trim());
		info.setViewed(bool(data.toString(10)));
		info.setOdbcRefreshed(bool(data.toString(18)));
		info.setSize(data.toLong(19));
		
		// Field 11 has one value per forward, with that forward's users as subvalues. Field 17 has
		// the matching filter data. The flat user list and the per-forward list are both built
		// from the same field 11.
		info.setForwardList(buildReportForwardUsers(data.get(11)));
		info.setForwardInfoList(buildReportForwardInfo(data.get(11),data.get(17)));
		
		// Fields 3 to 5 hold the status text and the start and end times; 6 the percent complete;
		// 7 the error; and 8 the runner's ID and name as values 1 and 2.
		ReportStatus status = buildReportStatus(data.toString(3),data.toString(4),data.toString(5));
		status.setCompletePercent(data.toInt(6));
		status.setErrorMsg(data.toString(7));
		status.setRunByUser(data.toString(8,1), data.toString(8,2));
		
		info.setStatus(status);
		
		data = infoData[1]; 
		info.setCategory(data.toString(1));
		
		return info;
	}
	
	/**
	 * Start and end are parsed only when non-blank. If the start parses but the end fails, the
	 * start date stays set and the failure is logged. The status text is matched
	 * case-insensitively against Running, Completed and Failed, and any other text leaves the
	 * status unset by this method. statusEnum must not be null.
	 */
	private static ReportStatus buildReportStatus(String statusEnum,String startTime, String endTime) {
		ReportStatus status = new ReportStatus();
	    try {
	    	if (startTime != null && startTime.trim().length() > 0) {
	    		status.setStartDate(DateTimeConversion.SDF.parse(startTime));
	    	}
	    	if (endTime != null && endTime.trim().length() > 0) {
	    		status.setEndDate(DateTimeConversion.SDF.parse(endTime));
	    	}
	    } catch (ParseException e) {
	    	logger.error("unable to parse startTime '" + startTime + "' or endTime '" + endTime +"'", e);
	    }
		if (statusEnum.equalsIgnoreCase("Running")) {
			status.setStatus(Status.RUNNING);
		} else if (statusEnum.equalsIgnoreCase("Completed")) {
			status.setStatus(Status.COMPLETED);
		} else if (statusEnum.equalsIgnoreCase("Failed")) {
			status.setStatus(Status.FAILED);
		} 
		return status;
	}
	
	/**
	 * Convert the <code>ReportInfo</code> bean into EDynArray objects.
	 * 
	 * @param info {@link ReportInfo}
	 * @return an array of 2 <code>EDynArray</code> objects. The first is the ID and the second 
	 * is the report info data.
	 */
	public static EDynArray[] parseReportInfo(ReportInfo info) {
		
		// The status, its run-by user and the forward list are dereferenced without checks, so all
		// must be non-null.
		EDynArray data = new EDynArray();
		data.set(1, info.getReportDesignId());
		data.set(2, info.getDescription());
		data.set(9, info.getTitle());
		data.set(10, info.isViewed());
		
		// The forward list is split into users (field 11) and filter data (field 17), the two
		// fields buildReportForwardInfo reads back together.
		EDynArray[] forwardInfo = parseReportForwardInfo(info.getForwardInfoList());
		data.set(11,forwardInfo[0]);
		data.set(17,forwardInfo[1]);
		
		ReportStatus status = info.getStatus();
		// The status is written with toString, and buildReportStatus compares it
		// case-insensitively when reading.
		data.set(3, status.getStatus().toString());
		data.set(6,status.getCompletePercent());
		data.set(7,status.getErrorMsg());
		User runByUser = status.getRunByUser();
		data.set(8,runByUser.getUserID());
		
		return new EDynArray[]{new EDynArray(info.getId()), data};
	}
	
	/**
	 * Convert <code>ReportForwardInfo</code> beans into <code>EDynArray</code>.
	 * 
	 * @param infoList {@link ReportForwardInfo}
	 * @return an array of 2 <code>EDynArray</code> objects. The first is the forward user list and
	 * the second is the filter information of each forward.
	 * 
	 */
	public static EDynArray[] parseReportForwardInfo(List<ReportForwardInfo> infoList) {
		// Forward n, counted from 1, puts user k at (1,n,k) of the first array, and its filter ID,
		// export flag ("1" or "0") and creator at (1,n,1..3) of the second. With two forwards,
		// [u1,u2] and [u3], the users land at (1,1,1), (1,1,2) and (1,2,1). An empty list gives
		// two empty arrays.
		EDynArray forwardUsers = new EDynArray();
		EDynArray filterInfo = new EDynArray();
		int shareIndex = 1;
		for(ReportForwardInfo forward : infoList) {
			int userIndex = 1; 
			for(String user : forward.getForwardUsers()) {
				forwardUsers.set(1, shareIndex, userIndex, user);
				userIndex++;
			}
			filterInfo.set(1, shareIndex, 1, forward.getFilterId());
			filterInfo.set(1, shareIndex, 2, (forward.isDisableExport() ? "1" : "0"));
			filterInfo.set(1, shareIndex, 3, forward.getForwardCreater());
			shareIndex++;
		}
		return new EDynArray[] { forwardUsers, filterInfo };
	}
	
	/**
	 * Flattens the users of every forward into one list in first-seen order without duplicates, so
	 * forwards [a,b] and [b,c] give [a,b,c].
	 */
	private static List<String> buildReportForwardUsers(EDynArray forwardUsers) {		
		List<String> users = new ArrayList<String>();
		
		int forwardCnt = forwardUsers.dcount(1);
		for (int i = 1; i <= forwardCnt; i++) {
			int userCnt = forwardUsers.dcount(1,i);
			for (int j = 1; j <= userCnt; j++) {
				String user = forwardUsers.toString(1,i,j);
				if (!users.contains(user)) {
					users.add(user);
				}
			}
		}
		
		return users;
	}
	
	/**
	 * Forward i keeps its own users, duplicates included. It reads its filter data from the same
	 * index i in forwardInfo and receives i - 1 as a 0-based index, so the two fields must stay
	 * aligned.
	 */
	private static List<ReportForwardInfo> buildReportForwardInfo(EDynArray forwardUsers, EDynArray forwardInfo) {
		List<ReportForwardInfo> forwardInfoList = new ArrayList<ReportForwardInfo>();
		
		int forwardCnt = forwardUsers.dcount(1);
		for (int i = 1; i <= forwardCnt; i++) {
			List<String> users = new ArrayList<String>();
			int userCnt = forwardUsers.dcount(1, i);
			for (int j = 1; j <= userCnt; j++) {
				users.add(forwardUsers.toString(1,i,j));
			}					
			
			String filterId = forwardInfo.toString(1,i,1);
			boolean disableExport = forwardInfo.toBoolean(1,i,2);
			String forwardCreator = forwardInfo.toString(1,i,3);
			
			ReportForwardInfo forward = new ReportForwardInfo(users, filterId, disableExport, forwardCreator, i - 1);
			
			forwardInfoList.add(forward);
		}
		
		return forwardInfoList;
	}

	/**
	 * Load data from Eclipse into the <code>ReportPhantomInfo</code> data transfer object.
	 *  
	 * @param vmData the phantom process data
	 * @return {@link ReportPhantomInfo}
	 */
	public static ReportPhantomInfo buildPhantomInfo(EDynArray vmData) {
		// Fields 1, 2, 9 and 10 give the process ID, report ID, name and message. Fields 3 to 8
		// share the report info layout and go through buildReportStatus, and field 11 adds the
		// elapsed time.
		ReportPhantomInfo rpi = new ReportPhantomInfo();
		rpi.setProcessId(vmData.get(1).toString());
		rpi.setReportId(vmData.get(2).toString());
		rpi.setName(vmData.get(9).toString());
		rpi.setMessage(vmData.get(10).toString());

		ReportStatus status = buildReportStatus(vmData.toString(3),vmData.toString(4),vmData.toString(5));
		status.setCompletePercent(vmData.toInt(6));
		status.setErrorMsg(vmData.toString(7));
		status.setRunByUser(vmData.toString(8,1), vmData.toString(8,2));
		status.setElapsedTime(vmData.toLong(11));
		rpi.setStatus(status);
		
		return rpi;
	}
	
	/**
	 * Load data from Eclipse into the <code>ReportAdmin</code> data transfer object.
	 * 
	 * @param data the admin data as a String.
	 * @return {@link ReportAdmin}
	 */
	public static ReportAdmin buildAdminData(String data) {
		// Parses the raw string and reads fields 1 to 11 by position: free size, partition
		// location, percent free, size, used percent, used size, mail server, application server
		// and port, maximum download size, and the partial-download flag.
		ReportAdmin ra = new ReportAdmin();
		EDynArray e = new EDynArray(data);
		ra.setFreeSize(e.toLong(1));
		ra.setPartitionLoc(e.toString(2));
		ra.setPctFree(e.toLong(3));
		ra.setSize(e.toLong(4));
		ra.setUsedPct(e.toLong(5));
		ra.setUsedSize(e.toLong(6));
		ra.setEmailServer(e.toString(7));
		ra.setApplicationServer(e.toString(8));
		ra.setApplicationPort(e.toString(9));
		ra.setMaxDownloadSize(e.toInt(10));
		ra.setAllowPartialDownload(e.toBoolean(11));
		return ra;
	}
	
	/**
	 * Load data from Eclipse into the <code>ReportPhantomAdminInfo</code> data transfer object.
	 *  
	 * @param vmData the phantom process data
	 * @return {@link ReportPhantomAdminInfo}
	 */
	public static ReportPhantomAdminInfo buildPhantomAdminInfo(EDynArray vmData) {
		// Same layout as buildPhantomInfo, plus field 12 for the average CPU figure.
		ReportPhantomAdminInfo rpi = new ReportPhantomAdminInfo();
		rpi.setProcessId(vmData.get(1).toString());
		rpi.setReportId(vmData.get(2).toString());
		rpi.setName(vmData.get(9).toString());
		rpi.setMessage(vmData.get(10).toString());
		rpi.setAverageCPU(vmData.get(12).toString());

		ReportStatus status = buildReportStatus(vmData.toString(3),vmData.toString(4),vmData.toString(5));
		status.setCompletePercent(vmData.toInt(6));
		status.setErrorMsg(vmData.toString(7));
		status.setRunByUser(vmData.toString(8,1), vmData.toString(8,2));
		status.setElapsedTime(vmData.toLong(11));
		rpi.setStatus(status);
		
		return rpi;
	}
	
	/**
	 * Load data from Eclipse into the <code>ReportAdminInfo</code> data transfer object.
	 * 
	 * @param id the ID of the report
	 * @param infoData the report info data 
	 * @return {@link ReportAdminInfo}
	 */
	public static ReportAdminInfo buildCompletedAdminInfo(String id, EDynArray[] infoData) {
		// Reads the same report fields as buildReportInfo from infoData[0], plus the last-viewed
		// time from field 13. Fields 1 to 3 of infoData[1] supply the category, size and ODBC file
		// name.
		ReportAdminInfo info = new ReportAdminInfo();
		info.setId(id);
		EDynArray data = infoData[0];
		info.setReportDesignId(data.toString(1));
		info.setDescription(data.toString(2).replace( (char) 253, '\n'));
		info.setTitle(data.toString(9).trim());
		info.setViewed(bool(data.toString(10)));
		
		List<String> userList = new ArrayList<String>();
		// Users from all forwards in field 11 are merged in first-seen order without duplicates,
		// as in buildReportForwardUsers. Both counts are re-evaluated on each loop test.
		for (int i = 1; i <= data.dcount(11); i++) {
			for (int j = 1; j <= data.dcount(11, i);j++) {
				String u = data.toString(11,i,j);
				if (!userList.contains(u))
					userList.add(u);
			}
		}
		
		info.setForwardList(userList);
		
		try {
			String lastViewed = data.toString(13);
			// Last viewed is parsed only when non-blank. A parse failure is logged and the date
			// stays unset.
			if (lastViewed != null && lastViewed.trim().length() > 0) {
				info.setLastViewed( DateTimeConversion.SDF.parse(lastViewed));
			}
		} catch  (ParseException e) {
			logger.error(e);
		}
		
		ReportStatus status = buildReportStatus(data.toString(3),data.toString(4),data.toString(5));
		status.setCompletePercent(data.toInt(6));
		status.setErrorMsg(data.toString(7));
		status.setRunByUser(data.toString(8,1), data.toString(8,2));
		
		info.setStatus(status);
		
		data = infoData[1]; 
		info.setCategory(data.toString(1));
		info.setSize(data.toLong(2));
		info.setOdbcFileName(data.toString(3));
		return info;
	}
	
	/**
	 * Load data from Eclipse into a <code>List</code> of <code>ReportDataRow</code> data transfer objects.
	 * 
	 * @param data the report data
	 * @return a list of <code>ReportDataRow</code> objects.
	 */
	public static List<ReportDataRow> buildReportData(String data) {
		List<ReportDataRow> dataList = new ArrayList<ReportDataRow>();
		EDynArray dynData = new EDynArray(data);
		// Each top-level field of the parsed string is one row and each value in it one cell,
		// passed through Tools.convertMarks. Two fields with three values each give two rows of
		// three strings.
		int ct = dynData.dcount();
		for (int am = 1; am <= ct; am++) {
			List<String> rowData = new ArrayList<String>();
			int vct = dynData.dcount(am);
			for (int vm = 1; vm <= vct; vm++) {
				rowData.add(Tools.convertMarks(dynData.get(am,vm).toString()));
			}
			ReportDataRow row = new ReportDataRow();
			row.setData(rowData);
			dataList.add(row);
		}
		
		return dataList;
	}
	
	/**
	 * Load the total row data from Eclipse.
	 * 
	 * @param rawTotal the sample totals from the report data
	 * @return a <code>List</code> of totals, one per column.
	 */
	public static List<String> buildReportSampleTotal(EDynArray rawTotal) {
		List<String> totals = new ArrayList<String>();
		// An entirely empty record returns an empty list. Otherwise each value of field 1 is one
		// column total, kept as text.
		if ("".equals(rawTotal.toString())) {
			return totals;
		}
		int cnt = rawTotal.dcount(1);
		for (int i = 1; i <= cnt; i++) {
			totals.add(rawTotal.toString(1, i));
		}
		
		return totals;
	}
	
	/**
	 * Load the data from Eclipse into a <code>ReportScheduleInfo</code> bean.
	 * 
	 * @param inData the schedule data
	 * @return {@link ReportScheduleInfo}
	 */
	public static ReportScheduleInfo buildScheduleInfo(EDynArray[] inData) {
		// inData[0] is the schedule ID and inData[1] the schedule record. The raised field 1 holds
		// the title (1), start time (2), start date (3), expiry date (4), day and frequency flags
		// (5), repeat minutes (6), run-until text (7) and creator (9, as ID and name).
		EDynArray freqData = inData[1].get(1).raise(1);
		SchedulingFrequency freq = new SchedulingFrequency();
		
		String createdById   = inData[1].toString(1,9,1);
		String createdByName = inData[1].toString(1,9,2);
		String repDesignId   = inData[1].toString(2);
		String schedTitle    = freqData.toString(1);
		ReportScheduleInfo info = new ReportScheduleInfo(repDesignId,createdById,createdByName,schedTitle);
		info.setId(inData[0].toString());
		
		// Forward IDs are in field 3 and names in field 4. Names are used only when the two counts
		// are equal; otherwise every user gets an empty name, so one missing name blanks them all.
		EDynArray forwardIdsData = inData[1].get(3).raise(1);
		int forwardCnt = forwardIdsData.dcount();
		EDynArray forwardNamesData = inData[1].get(4).raise(1);
		int forwardNameCnt = forwardNamesData.dcount();
		List<User> forwardList = new ArrayList<User>(); 
		for (int i = 1; i <= forwardCnt; i++) {
			String userId = forwardIdsData.toString(i);
			String userName = "";
			if (forwardNameCnt == forwardCnt) {
				userName = forwardNamesData.toString(i);
			}
			forwardList.add(new User(userName, userId));
		}
		info.setForwards(forwardList);
		
		String emailAddress = inData[1].toString(5);
		info.setEmailAddress(emailAddress);
		// The Excel mail flag is true whenever an address is stored.
		info.setExcelEmail(!emailAddress.equals(""));
		
		try {
			// Date and time are joined as date, space, time and parsed with SDF, so both parts
			// must be present. parseScheduleInfo splits SDF output at that space.
			if (!"".equals(freqData.toString(2)) && !"".equals(freqData.toString(3))) {
				freq.setStartDateTime( 
					DateTimeConversion.SDF.parse(freqData.toString(3) + " " + freqData.toString(2)));
			}
			
			if (!"".equals(freqData.toString(4))) {
				freq.setExpireDate( DateTimeConversion.SDFDate.parse(freqData.toString(4)));
			}
			freq.setRepeatMinutes(freqData.toInt(6));
			
			if (!"".equals(freqData.toString(7))) {
				String runTil = freqData.toString(7);
				// The run-until text is cut into characters 0-1, 3-4 and 5 onward. Text shorter
				// than five characters throws inside substring, the catch below logs it, and the
				// day and frequency flags after it are not read.
				freq.setRunTilInfo(runTil.substring(0, 2), runTil.substring(3, 5),runTil.substring(5));
			}
						
			// Positions 1 to 7 of the flag field mark Monday to Sunday when exactly "1".
			EDynArray f = freqData.get(5);
			List<RunDay> runDays = new ArrayList<RunDay>();
			for (int i = 1; i <= 7 ; i++) {
				RunDay addDay = null;
				if ("1".equals(f.toString(1, i))) {
					switch (i) {
					case 1: addDay = RunDay.Monday;
							break;
					case 2: addDay = RunDay.Tuesday;
							break;
					case 3: addDay = RunDay.Wednesday;
							break;
					case 4: addDay = RunDay.Thursday;
							break;
					case 5: addDay = RunDay.Friday;
							break;
					case 6: addDay = RunDay.Saturday;
							break;
					case 7: addDay = RunDay.Sunday;
							break;
					}
					runDays.add(addDay);
				}
			}
			freq.setRunDays(runDays);
			
			// Positions from 8 mark the frequency in the order Daily, Weekly, Bi_Weekly, Monthly,
			// Month_End, Quarterly, Yearly. The first "1" found is selected and ends the loop, and
			// the loop covers as many positions as Frequency has constants.
			int freqCnt = Frequency.values().length;
			Frequency schedFreq = null;
			for (int i = 8; i < 8 + freqCnt; i++) {
				if ("1".equals(f.toString(1, i))) {
					switch (i) {
						case 8: schedFreq = Frequency.Daily;
								break;
						case 9: schedFreq = Frequency.Weekly;
								break;
						case 10:schedFreq = Frequency.Bi_Weekly;
								break;
						case 11:schedFreq = Frequency.Monthly;
								break;
						case 12:schedFreq = Frequency.Month_End;
								break;
						case 13:schedFreq = Frequency.Quarterly;
								break;
						case 14:schedFreq = Frequency.Yearly;
								break;
					}
					freq.setSelectedFrequency(schedFreq);
					break;
				}		
			}
			
		} catch (Exception e) {
			logger.error(e);
		}
		
		info.setFrequency(freq);
		
		return info;
	}
	
	/**
	 * Convert the <code>ReportScheduleInfo</code> bean into Eclipse file/id pairs.
	 * 
	 * @param info {@link ReportScheduleInfo}
	 * @return an array of 2 <code>EDynArray</code> objects, the first being the ID, and the second
	 * being a <code>EDynArray</code> containing the schedule data.
	 */
	public static EDynArray[] parseScheduleInfo(ReportScheduleInfo info) {
		// Builds the frequency sub-record in data, then lowers it into field 1 of the returned
		// record. Fields 2, 3 and 5 of that record hold the design ID, the forward IDs and the
		// mail address.
		EDynArray data = new EDynArray();
		data.set(1, info.getScheduleTitle());
		SchedulingFrequency freq = info.getFrequency();
		if (freq.getStartDateTime() != null) {
			String dateTime = DateTimeConversion.SDF.format(freq.getStartDateTime());
			// The formatted start is split on spaces: part 0 goes to field 3 and part 1 to field
			// 2, the reverse of the date-space-time join in buildScheduleInfo.
			String[] timeData = dateTime.split(" ");
			data.set(2,timeData[1]);
			data.set(3,timeData[0]);
		}
		if (freq.getExpireDate() != null) {
			String dateTime = DateTimeConversion.SDFDate.format(freq.getExpireDate());
			data.set(4, dateTime);
		}
		
		// Frequency constant i writes "1" or "" at position i + 8, matched by label, so Daily
		// lands at position 8, where the reader starts.
		boolean foundFreq = false;
		EDynArray freqData = new EDynArray();
		Frequency[] allFreqs  = Frequency.values();
		Frequency myFreq = freq.getSelectedFrequency();
		if (myFreq != null) {	
			for (int i = 0; i < allFreqs.length; i++) {
				boolean match = allFreqs[i].getLabel().equals(myFreq.getLabel());
				freqData.set(1, i + 8, (match ? "1" : ""));
				if (!foundFreq) {
					foundFreq = match;
				}
			}
		} else {
			for (int i = 0; i < allFreqs.length; i++) {
				freqData.set(1, i + 8, "");
			}
		}
		
		// Day flags are written only when no frequency matched and run days exist. Their positions
		// follow RunDay.values() order, which has to match the Monday-to-Sunday positions
		// buildScheduleInfo reads.
		if (!foundFreq) {
			List<RunDay> runDays = freq.getRunDays();
			if (runDays != null && runDays.size() > 0) {
				RunDay[] allDays = RunDay.values();
				for (int j = 0; j < allDays.length; j++) {
					boolean found = false;
					for (int i = 0; i < runDays.size(); i++) {
						if (allDays[j] == runDays.get(i)) {
							found = true;
							break;
						}
					}
					freqData.set(1, j + 1, (found ? "1" : ""));
				}
			}
		}
		data.set(5,freqData);
		// Repeat minutes are written only when positive.
		if (freq.getRepeatMinutes() > 0) {
			data.set(6, freq.getRepeatMinutes());
		}
		// EMPTY, two spaces, is the unset marker for the run-until hour and minute.
		if (!SchedulingFrequency.EMPTY.equals(freq.getRunTilHour())
				&& !SchedulingFrequency.EMPTY.equals(freq.getRunTilMin())) {
			data.set(7, freq.getRunTilInfo());
		}
		
		// Only the creator's ID is written, at position 9 of the sub-record.
		data.set(9,info.getCreatedBy().getUserID());
		
		List<String> forwardList = info.getForwards();
		// The forward IDs are lowered once and stored in field 3.
		EDynArray forwardData = new EDynArray(
				forwardList.toArray(new String[forwardList.size()])).lower(1);
		
		EDynArray[] schedData = new EDynArray[2];
		schedData[0] = new EDynArray(info.getId());
		// The address is stored only when the Excel-email flag is on. Otherwise field 5 is empty,
		// which buildScheduleInfo reads back as flag off.
		schedData[1] = new EDynArray().set(1,data.lower(1)).set(2, info.getReportDesignID()).
					set(3,forwardData).set(5, info.isExcelEmail() ? info.getEmailAddress() :"");
		
		return schedData;
	}
	
	/**
	 * Load data from Eclipse into a <code>ReportProfileInfo</code> data transfer object.
	 * 
	 * @param vmData the user profile data
	 * @return {@link ReportProfileInfo}
	 */
	public static ReportProfileInfo buildProfileInfo(EDynArray vmData) {
		ReportProfileInfo rpi = new ReportProfileInfo();
		
		// Field 1 is the tree flag; 2, 4, 8 and 9 row counts; 3 the tab IDs (value 1 user, value 2
		// admin); 5 to 7 show-all flags; 10 to 14 sort settings; and 15 the skin.
		rpi.setActivityTreeExpanded(bool(vmData.toString(1)));
		rpi.setTabId(vmData.get(3, 1).toString());
		rpi.setAdminTabId(vmData.get(3, 2).toString());
		// An empty field keeps the default of 10.
		if (!"".equals(vmData.get(2).toString())) {
			rpi.setDesignRowNum(vmData.get(2).toInt());
		} else {
			rpi.setDesignRowNum(10);
		}
		if (!"".equals(vmData.get(4).toString())) {
			rpi.setRptRowNum(vmData.get(4).toInt());
		} else {
			rpi.setRptRowNum(10);
		}
		if (!"".equals(vmData.get(8).toString())) {
			rpi.setAdminCompleteRowNum(vmData.get(8).toInt());
		} else {
			rpi.setAdminCompleteRowNum(10);
		}
		if (!"".equals(vmData.get(9).toString())) {
			rpi.setAdminRunningRowNum(vmData.get(9).toInt());
		} else {
			rpi.setAdminRunningRowNum(10);
		}

		
		rpi.setShowAllAct(bool(vmData.toString(5)));
		rpi.setShowAllQueue(bool(vmData.toString(6)));
		rpi.setShowAllTab(bool(vmData.toString(7)));
		
		// Each sort group is built only when its field is non-empty, otherwise the bean keeps the
		// sort object it already had. rpi.new creates each group as an inner instance bound to
		// rpi.
		if (!"".equals(vmData.toString(10))) {
			ReportProfileInfo.DesignSort favSort = rpi.new DesignSort();
			favSort.setCreatedSort(vmData.toString(10, 1));
			favSort.setCategorySort(vmData.toString(10, 2));
			favSort.setOwnerSort(vmData.toString(10, 3));
			favSort.setTitleSort(vmData.toString(10, 4));
			rpi.setFavSort(favSort);
		}
		if (!"".equals(vmData.toString(11))) {
			ReportProfileInfo.DesignSort designSort = rpi.new DesignSort();
			designSort.setCreatedSort(vmData.toString(11, 1));
			designSort.setCategorySort(vmData.toString(11, 2));
			designSort.setOwnerSort(vmData.toString(11, 3));
			designSort.setTitleSort(vmData.toString(11, 4));
			rpi.setDesignSort(designSort);
		}
		if (!"".equals(vmData.toString(12))) {
			ReportProfileInfo.ReportSort reportSort = rpi.new ReportSort();
			reportSort.setCompletedSort(vmData.toString(12, 1));
			reportSort.setCategorySort(vmData.toString(12, 2));
			reportSort.setOwnerSort(vmData.toString(12, 3));
			reportSort.setTitleSort(vmData.toString(12, 4));
			reportSort.setDurationSort(vmData.toString(12, 5));
			reportSort.setSizeSort(vmData.toString(12, 6));
			rpi.setReportSort(reportSort);
		}
		if (!"".equals(vmData.toString(13))) {
			ReportProfileInfo.AdminCompletedSort adminSort = rpi.new AdminCompletedSort();
			adminSort.setCompletedSort(vmData.toString(13, 1));
			adminSort.setLastViewedSort(vmData.toString(13, 2));
			adminSort.setOdbcSort(vmData.toString(13, 3));
			adminSort.setOwnerSort(vmData.toString(13, 4));
			adminSort.setSizeSort(vmData.toString(13, 5));
			adminSort.setTempIdSort(vmData.toString(13, 6));
			adminSort.setTitleSort(vmData.toString(13, 7));
			adminSort.setSizeSort(vmData.toString(13, 8));
			rpi.setAdminCompletedSort(adminSort);
		}
		if (!"".equals(vmData.toString(14))) {
			ReportProfileInfo.AdminRunningSort adminSort = rpi.new AdminRunningSort();
			adminSort.setCpuUtilSort(vmData.toString(14, 1));
			adminSort.setElapsedSort(vmData.toString(14, 2));
			adminSort.setOwnerSort(vmData.toString(14, 3));
			adminSort.setPercentCompSort(vmData.toString(14, 4));
			adminSort.setPidSort(vmData.toString(14, 5));
			adminSort.setReportIdSort(vmData.toString(14, 6));
			adminSort.setTitleSort(vmData.toString(14, 7));
			rpi.setAdminRunningSort(adminSort);
		}
		// The default skin is replaced only by a non-empty stored value.
		if (!"".equals(vmData.toString(15))) {
			rpi.setDefaultSkin(vmData.toString(15));
		}
		return rpi;
	}
	
	/**
	 * Convert a <code>ReportProfileInfo</code> bean into an <code>EDynArray</code> object.
	 * 
	 * @param info {@link ReportProfileInfo}
	 * @return <code>EDynArray</code>
	 */
	public static EDynArray parseProfileInfo(ReportProfileInfo info) {
		// Writes the positions buildProfileInfo reads. Each sort object is dereferenced without a
		// check, so all five must be non-null.
		EDynArray data = new EDynArray();
		data.set(1, info.isActivityTreeExpanded());
		data.set(2, info.getDesignRowNum());
		data.set(3, 1, info.getTabId());
		data.set(3, 2, info.getAdminTabId());
		data.set(4, info.getRptRowNum());
		data.set(5, info.isShowAllAct());
		data.set(6, info.isShowAllQueue());
		data.set(7, info.isShowAllTab());
		data.set(8, info.getAdminCompleteRowNum());
		data.set(9, info.getAdminRunningRowNum());
		
		DesignSort favSort = info.getFavSort();
		data.set(10, 1, favSort.getCreatedSort());
		data.set(10, 2, favSort.getCategorySort());
		data.set(10, 3, favSort.getOwnerSort());
		data.set(10, 4, favSort.getTitleSort());
		
		DesignSort designSort = info.getDesignSort();
		data.set(11, 1, designSort.getCreatedSort());
		data.set(11, 2, designSort.getCategorySort());
		data.set(11, 3, designSort.getOwnerSort());
		data.set(11, 4, designSort.getTitleSort());
		
		ReportSort reportSort = info.getReportSort();
		data.set(12, 1, reportSort.getCompletedSort());
		data.set(12, 2, reportSort.getCategorySort());
		data.set(12, 3, reportSort.getOwnerSort());
		data.set(12, 4, reportSort.getTitleSort());
		data.set(12, 5, reportSort.getDurationSort());
		data.set(12, 6, reportSort.getSizeSort());
		
		AdminCompletedSort adminSort = info.getAdminCompletedSort();
		data.set(13, 1, adminSort.getCompletedSort());
		data.set(13, 2, adminSort.getLastViewedSort());
		data.set(13, 3, adminSort.getOdbcSort());
		data.set(13, 4, adminSort.getOwnerSort());
		data.set(13, 5, adminSort.getSizeSort());
		data.set(13, 6, adminSort.getTempIdSort());
		data.set(13, 7, adminSort.getTitleSort());
		data.set(13, 8, adminSort.getSizeSort());
		
		AdminRunningSort adminRunningSort = info.getAdminRunningSort();
		data.set(14, 1, adminRunningSort.getCpuUtilSort());
		data.set(14, 2, adminRunningSort.getElapsedSort());
		data.set(14, 3, adminRunningSort.getOwnerSort());
		data.set(14, 4, adminRunningSort.getPercentCompSort());
		data.set(14, 5, adminRunningSort.getPidSort());
		data.set(14, 6, adminRunningSort.getReportIdSort());
		data.set(14, 7, adminRunningSort.getTitleSort());
		
		data.set(15, info.getDefaultSkin());
		
		return data;
	}
	
	/**
	 * Convert the <code>ReportFilter</code> bean into <code>EDynArray</code>.
	 * 
	 * @param filter {@link ReportFilter}
	 * @return an array of 2 <code>EDynArray</code> objects. The first array is the file ID and the second
	 * is the filter data.
	 */
	public static EDynArray[] parseReportFilter(ReportFilter filter) {
		// Group g writes its view-only flag as "1" or "0" to field 7 value g, and its item k to
		// fields 3 to 6 at (g,k): dictionary ID, operator, value and conjunction. Two groups with
		// 2 and 1 items fill (3,1,1), (3,1,2) and (3,2,1).
		EDynArray id = new EDynArray(filter.getId());
		
		EDynArray rec = new EDynArray();
		rec.set(1, filter.getFilterDescription());
		rec.set(2, filter.getDesignID());
		rec.set(8, filter.getCreater());
		
		int groupIndex = 1;
		for (ReportFilter.ReportFilterGroup group : filter.getFilterGroups()) {
			rec.set(7, groupIndex, group.isViewOnly() ? "1" : "0");
			int itemIndex = 1;
			for (ReportFilterItem item : group.getItems()) {
				rec.set(3, groupIndex, itemIndex, item.getDictionaryID());
				rec.set(4, groupIndex, itemIndex, item.getOperator());
				rec.set(5, groupIndex, itemIndex, item.getFilterValue());
				rec.set(6, groupIndex, itemIndex, item.getConjunction());
				itemIndex++;
			}
			groupIndex++;
		}
		
		return new EDynArray[] { id, rec };
	}
	
	/**
	 * Load data from Eclipse into a <code>ReportFilter</code> data transfer object.
	 * 
	 * @param id the filter ID
	 * @param rec the filter data
	 * @return {@link ReportFilter}
	 */
	public static ReportFilter buildReportFilter(String id, EDynArray rec) {
		ReportFilter filter = new ReportFilter();
		filter.setId(id);
		filter.setFilterDescription(rec.toString(1));
		filter.setDesignID(rec.toString(2));
		filter.setCreater(rec.toString(8));
		
		List<ReportFilterGroup> groups = new ArrayList<ReportFilterGroup>();
		// The group and item counts come from field 3, the dictionary IDs, and fields 4 to 7 are
		// read at the same positions.
		int groupCnt = rec.dcount(3);
		for (int groupIndex = 1; groupIndex <= groupCnt; groupIndex++) {
			boolean viewOnly = rec.toBoolean(7,groupIndex);
			
			int itemCnt = rec.dcount(3, groupIndex);
			List<ReportFilterItem> items = new ArrayList<ReportFilterItem>();
			for (int itemIndex = 1; itemIndex <= itemCnt; itemIndex++) {
				ReportFilterItem item = new ReportFilterItem();
				item.setDictionaryID(rec.toString(3,groupIndex, itemIndex));
				item.setOperator(rec.toString(4,groupIndex, itemIndex));
				item.setFilterValue(rec.toString(5,groupIndex, itemIndex));
				item.setConjunction(rec.toString(6,groupIndex, itemIndex));
				items.add(item);
			}	
			groups.add(new ReportFilterGroup(items, viewOnly));
		}
		filter.setFilterGroups(groups);
	
		return filter;
	}
	
	//	Dynamic Array structure (subvalues of <1,1>) --
	// <1> = pattern
	// <2> = font
	// <3> = style code 
	// <4> = BOLD   (1/0)
	// <5> = ITALIC (1/0)
	// <6> = Font Size
	// <7> = Alignment
	// <8> = float direction
	/**
	 * Load the data from Eclipse into a <code>ColumnStyle</code> object.
	 * 
	 * @param data {@link EDynArray}
	 * @return {@link ColumnStyle}
	 */
	public static ColumnStyle buildColumnStyle(EDynArray data) {
		// Alignment and float direction both go through ColumnStyle.getAlign, reading the enum
		// names parseColumnStyle writes with name().
		ColumnStyle style = new ColumnStyle();
		style.setPattern(data.toString(1, 1, 1));
		style.setFont(data.toString(1,1,2));
		style.setStyle(data.toString(1, 1, 3));
		style.setBold(bool(data.toString(1,1,4)));
		style.setItalic(bool(data.toString(1, 1, 5)));
		style.setFontSize(data.toInt(1,1,6));
		style.setAlign(ColumnStyle.getAlign(data.toString(1, 1, 7)));
		style.setFloatDirection(ColumnStyle.getAlign(data.toString(1,1,8)));
		return style;
	}
	
	/**
	 * Load the <code>ColumnStyle</code> object into an <code>EDynArray</code> object.
	 *  
	 * @param cs the <code>ColumnStyle</code> object.
	 * @return <code>EDynArray</code>
	 */
	public static EDynArray parseColumnStyle(ColumnStyle cs) {
		EDynArray e = new EDynArray();
		
		// A null style gives an empty array. Otherwise getAlign and getFloatDirection must be
		// non-null, since name() is called on them.
		if (cs == null) return e;
		e.set(1,1,1,cs.getPattern());
		e.set(1,1,2,cs.getFont());
		e.set(1,1,3,cs.getStyle());
		e.set(1, 1, 4, cs.isBold());
		e.set(1, 1, 5, cs.isItalic());
		e.set(1, 1, 6, cs.getFontSize());
		e.set(1, 1, 7, cs.getAlign().name());
		e.set(1, 1, 8, cs.getFloatDirection().name());
		return e;
	}
	
	/**
	 * Accepts only the four single-character arithmetic tokens.
	 */
	private static boolean isOperator(String s) {
		return "+".equals(s) 
			|| "-".equals(s) 
			|| "*".equals(s)
			|| "/".equals(s);
	}
	
	private static boolean isParenthesis(String s) {
		return "(".equals(s)
			|| ")".equals(s);
	}
	
	/**
	 * A token starting with a double quote is a text literal and is copied unchanged.
	 */
	private static boolean isTextNode(String s) {
		return s.startsWith("\"");
	}
	
	// Replaces the column headers in a formula with the 1-based positions of the matching columns.
	private static String customConvertToIndex(String formulaHeader, List<ReportColumn> cols) {
		StringBuffer dictId = new StringBuffer();
		// The header formula is split on semicolons. Operators, parentheses and quoted text are
		// copied; any other token is replaced by the 1-based position of the first column with an
		// equal header. With headers Qty and Price, "Qty;*;Price" gives "1*2". A token that
		// matches no header adds nothing.
		String[] ids = formulaHeader.split(";");
		for (String id : ids) {
			if (isOperator(id) 
				|| isParenthesis(id) 
				|| isTextNode(id)) { 
				dictId.append(id);
			} else {
				int cInd = 1;
				for (ReportColumn c : cols) {
					if (c.getHeader().equals(id)) {
						dictId.append(cInd);
						break;
					}
					cInd++;
				}
			}
		}
		return dictId.toString();
		
	}
	
	/**
	 * Load the <code>ReportChart</code> data transfer object from the Eclipse chart data.
	 * 
	 * @param refId the <code>refId</code> from the chart data
	 * @param defId the <code>defId</code> from the chart data
	 * @param result the <code>chartData</code> from the chart data
	 * @return {@link ReportChart}
	 */
	public static ReportChart buildReportChart(String refId, String defId, EDynArray result) {
		// defId becomes the chart ID and refId the reference ID. Fields 1 and 2 are the name and
		// description, and field 3 holds one header per value.
		ReportChart chart = new ReportChart();
		chart.setId(defId);
		chart.setRefId(refId);
		chart.setName(result.toString(1));
		chart.setDesc(result.toString(2));
		
		EDynArray headers = result.get(3);
		int cnt = headers.dcount(1);
		List<String> chartHeaders = new ArrayList<String>();
		for (int i = 1; i <= cnt ; i++) {
			chartHeaders.add(headers.toString(1,i));
		}
		chart.setChartHeaders(chartHeaders);
	
		// After raising field 4, drill path i is read at (i,1) chart type, (i,2) header and (i,3)
		// clipping string, matching the (4,i,1..3) layout parseReportChart writes.
		EDynArray drills = result.get(4).raise(1);
		cnt = drills.dcount();
		List<ChartDrillDown> drillPaths = new ArrayList<ChartDrillDown>();
		for (int i = 1; i <= cnt; i++) {
			ChartDrillDown drillPath = new ChartDrillDown(drills.toString(i,1),drills.toString(i,2));
			ChartClipping clipping = buildClipping(drills.toString(i,3));
			drillPath.setClipping(clipping);
			drillPaths.add(drillPath);
		}
		chart.setDrillPaths(drillPaths);
		
		return chart;
	}
	
	static ChartClipping buildClipping(String clippingStr) {
		ChartClipping clipping = new ChartClipping();
		// The string is split on colons. A non-zero part 1 turns on top clipping with that count;
		// otherwise a non-zero part 3 turns on bottom clipping, so top wins. Parts 4 and 5 equal
		// to "1" set group-other and ignore-zero. "a:5:b:0:1:0" gives top 5 with group-other.
		// Fewer than six parts or a non-numeric count throws.
		if (!"".equals(clippingStr)) {
			String[] clips = clippingStr.split(":");
			if (!"0".equals(clips[1])) {
				clipping.setTopChecked(true);
				clipping.setTopSelection(Integer.valueOf(clips[1]));
			} else if (!"0".equals(clips[3])) {
				clipping.setBottomChecked(true);
				clipping.setBottomSelection(Integer.valueOf(clips[3]));
			}
			if ("1".equals(clips[4])) {
				clipping.setGroupOther(true);
			}
			if ("1".equals(clips[5])) {
				clipping.setIgnoreZero(true);
			}
		}
		return clipping;
	}
	
	/**
	 * Convert the <code>ReportChart</code> bean into Eclipse data. This results in 3
	 * <code>EDynArray</code> objects: the reference ID, the chart ID and the chart data itself.
	 * 
	 * @param chart {@link ReportChart}
	 * @return an array of 3 <code>EDynArray</code> objects
	 */
	public static EDynArray[] parseReportChart(ReportChart chart) {
		// Returns the reference ID, chart ID and data in that order. Headers fill field 3 from
		// value 1, and each drill path fills field 4 value i, with its clipping as
		// getClippingString text that buildClipping splits back.
		EDynArray[] result = new EDynArray[3];
		result[0] = new EDynArray().set(1, chart.getRefId());
		result[1] = new EDynArray().set(1,chart.getId());
		
		EDynArray data = new EDynArray();
		data.set(1,chart.getName());
		data.set(2, chart.getDesc());
		
		int cnt = chart.getChartHeaders().size();
		for (int i = 0; i < cnt; i++) {
			data.set(3, i + 1, chart.getChartHeaders().get(i));
		}
		
		int i = 1;
		for (ChartDrillDown drill : chart.getDrillPaths()) {
			data.set(4, i, 1, drill.getChartType());
			data.set(4, i, 2, drill.getHeader());
			data.set(4, i, 3, drill.getClipping().getClippingString());
			i++;
		}
		
		result[2] = data;
		return result;
	}
}
