package com.obnedor.business.report.api.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single select criterion. Everything is a string except prompt, which is a primitive boolean
 * that is always written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "componentId",
    "dictionaryId",
    "identifier",
    "operation",
    "value",
    "prompt"
})
@XmlRootElement(name = "selectComponentSpecification")
public class SelectComponentSpecification {

    @XmlElement(required = true)
    protected String componentId;
    @XmlElement(required = true)
    protected String dictionaryId;
    @XmlElement(required = true)
    protected String identifier;
    @XmlElement(required = true)
    protected String operation;
    // The value is kept as text whatever the operation. Any typing or parsing happens wherever it
    // is consumed.
    @XmlElement(required = true)
    protected String value;
    // An absent prompt element unmarshals to false.
    protected boolean prompt;

    /**
     * Gets the value of the componentId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setComponentId(final String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the dictionaryId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getDictionaryId() {
        return dictionaryId;
    }

    /**
     * Sets the value of the dictionaryId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setDictionaryId(final String value) {
        this.dictionaryId = value;
    }

    /**
     * Gets the value of the identifier property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setIdentifier(final String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the operation property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setOperation(final String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Gets the value of the prompt property.
     *
     */
    public boolean isPrompt() {
        return prompt;
    }

    /**
     * Sets the value of the prompt property.
     *
     */
    public void setPrompt(final boolean value) {
        this.prompt = value;
    }

}
