package com.welvodex.anp3.data.model.collections.response;

/**
 * One biller category. Every field is a String read back exactly as set and is null when never
 * set. status and countryCode are not checked against any set of values here.
 */
public class CollectionBillerCategory{

	private String billerCategoryCode;

	private String billerCategoryDescription;

	private String billerCategoryName;

	private String countryCode;

	private String logoURL;

	private String status;

	/**
	 * Returns the Code of the Biller Category
	 *
	 * @return The Code of the Biller Category
	 */
	public String getBillerCategoryCode() {
		return billerCategoryCode;
	}

	/**
	 * Returns the Description of the Biller Category
	 *
	 * @return The Description of the Biller Category
	 */
	public String getBillerCategoryDescription() {
		return billerCategoryDescription;
	}

	/**
	 * Returns the Biller Category Name
	 *
	 * @return The Biller Category Name
	 */
	public String getBillerCategoryName() {
		return billerCategoryName;
	}

	/**
	 * Returns the Country Code
	 *
	 * @return The Country Code
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * Returns the Logo URL of the category
	 *
	 * @return The Logo URL of the category
	 */
	public String getLogoURL() {
		return logoURL;
	}

	/**
	 * Returns the Status of the Category
	 *
	 * @return The Status of the Category
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * No trimming or case folding, so codes that differ only in case or spacing stay distinct.
	 */
	public void setBillerCategoryCode(String billerCategoryCode) {
		this.billerCategoryCode = billerCategoryCode;
	}

	public void setBillerCategoryDescription(String billerCategoryDescription) {
		this.billerCategoryDescription = billerCategoryDescription;
	}

	public void setBillerCategoryName(String billerCategoryName) {
		this.billerCategoryName = billerCategoryName;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setLogoURL(String logoURL) {
		this.logoURL = logoURL;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
