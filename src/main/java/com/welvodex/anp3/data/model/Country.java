package com.welvodex.anp3.data.model;

/**
 * The fields are public and can be changed directly. The no-arg constructor leaves name and code
 * null and flag 0.
 */
public class Country {


    /**
     * Complete Country Class with the Required Attributes.
     */


    public String name; // Country Name

    public int flag; // image resource id

    public String code; // code (+237)

    public Country() {

    }

    public Country(String name, int flag, String code) {
        this.name=name;
        this.flag=flag;
        this.code=code;

    }

}
