/*
 * Holds thirty-six string constants, KEY_0 to KEY_35, each the letter k followed by the constant's
 * own number, so KEY_12 is "k12". Fields declared in an interface are implicitly public, static
 * and final. That makes these compile-time constants that classes in this package use by name,
 * whether they implement the interface or not.
 */
package com.fensaro.util;

/**
 * Package-private, so only classes in com.fensaro.util can see these names.
 */
interface KeyNames {
	public final String KEY_0 = "k0";
	public final String KEY_1 = "k1";
	public final String KEY_2 = "k2";
	public final String KEY_3 = "k3";
	public final String KEY_4 = "k4";
	public final String KEY_5 = "k5";
	public final String KEY_6 = "k6";
	public final String KEY_7 = "k7";
	public final String KEY_8 = "k8";
	public final String KEY_9 = "k9";
	public final String KEY_10 = "k10";
	public final String KEY_11 = "k11";
	public final String KEY_12 = "k12";
	public final String KEY_13 = "k13";
	public final String KEY_14 = "k14";
	public final String KEY_15 = "k15";
	public final String KEY_16 = "k16";
	public final String KEY_17 = "k17";
	public final String KEY_18 = "k18";
	public final String KEY_19 = "k19";
    public final String KEY_20 = "k20";
    public final String KEY_21 = "k21";
    public final String KEY_22 = "k22";
    public final String KEY_23 = "k23";
    public final String KEY_24 = "k24";
    public final String KEY_25 = "k25";
    public final String KEY_26 = "k26";
    public final String KEY_27 = "k27";
    public final String KEY_28 = "k28";
    public final String KEY_29 = "k29";
    public final String KEY_30 = "k30";
    public final String KEY_31 = "k31";
    public final String KEY_32 = "k32";
    public final String KEY_33 = "k33";
    public final String KEY_34 = "k34";
	/**
	 * KEY_35 ends the set; a new key continuing the pattern would be KEY_36 with the value "k36".
	 */
	public final String KEY_35 = "k35";



}
