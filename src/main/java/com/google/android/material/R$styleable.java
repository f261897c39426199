/*
 * Holds tables of attribute ids as public static int arrays, one per field, with no methods and no
 * other state. Each array is sorted in strictly ascending order, so no array holds the same id
 * twice. When one array is passed to obtainStyledAttributes, the TypedArray that comes back is
 * indexed by position in that array, so a field's element order is the contract with whatever code
 * reads those results. Many ids recur in several arrays at different positions, so an index means
 * something only together with the array it was read with.
 */
package com.google.android.material;

/**
 * The class is abstract and every member is static, so it is not instantiated directly; all arrays
 * are built together by the static initializer the first time any field is touched.
 */
public abstract class R$styleable {
	   /**
	    * Nine ids, with index 0 the smallest and index 8 the largest. The final modifier fixes
	    * only the reference, so an element written at runtime would be seen by every reader of a,
	    * and any index computed against the old contents would then name a different attribute.
	    */
	   public static final int[] a = new int[]{
	      16842964,
	      16843919,
	      16844096,
	      2130969067,
	      2130969102,
	      2130969418,
	      2130969419,
	      2130969420,
	      2130969851
	   };
	   /**
	    * Three consecutive ids, so the valid positions are 0 to 2, and reading index 3 of this
	    * array or of results read with it throws ArrayIndexOutOfBoundsException.
	    */
	   public static final int[] b = new int[]{
	      2130969414,
	      2130969415,
	      2130969416
	   };
	   /**
	    * Twenty-eight entries kept in ascending order: inserting an id in the middle shifts every
	    * later position by one, so code expecting the entry at position 19 would then get what
	    * used to sit at 18.
	    */
	   public static final int[] c = new int[]{
	      2130968652,
	      2130968665,
	      2130968675,
	      2130968676,
	      2130968677,
	      2130968678,
	      2130968679,
	      2130968680,
	      2130968682,
	      2130968683,
	      2130968684,
	      2130968685,
	      2130968686,
	      2130968687,
	      2130968688,
	      2130968689,
	      2130968690,
	      2130968691,
	      2130968692,
	      2130969250,
	      2130969251,
	      2130969337,
	      2130969513,
	      2130969518,
	      2130969628,
	      2130969630,
	      2130970125,
	      2130970126
	   };
	   /**
	    * Only the first element is below the 2130968576 block, so index 0 is 16843065 and the
	    * other fifteen entries start at 2130969235 in position 1.
	    */
	   public static final int[] d = new int[]{
	      16843065,
	      2130969235,
	      2130969276,
	      2130969279,
	      2130969284,
	      2130969539,
	      2130969786,
	      2130969788,
	      2130970066,
	      2130970069,
	      2130970086,
	      2130970135,
	      2130970141,
	      2130970143,
	      2130970144,
	      2130970145
	   };
	   /**
	    * 2130969067 sits at index 2 here but at index 3 in a, index 1 in q and index 4 in s, so a
	    * position taken from one of these arrays cannot be reused with another.
	    */
	   public static final int[] e = new int[]{
	      2130968621,
	      2130968673,
	      2130969067,
	      2130969137,
	      2130969138,
	      2130969139,
	      2130969140,
	      2130969141,
	      2130969142,
	      2130969143,
	      2130969239,
	      2130969527,
	      2130969619,
	      2130969645,
	      2130969647,
	      2130969648,
	      2130969726
	   };
	   /**
	    * The ids 2130969760 and 2130969771 sit at indices 3 and 4 here but at 0 and 1 in K;
	    * reading position 0 of results taken with f gives 16843072's value instead.
	    */
	   public static final int[] f = new int[]{
	      16843072,
	      2130968920,
	      2130969299,
	      2130969760,
	      2130969771
	   };
	   /**
	    * Twenty-five entries whose first three come from the smaller id range, so the first id of
	    * the larger range, 2130968673, is at index 3.
	    */
	   public static final int[] g = new int[]{
	      16843039,
	      16843040,
	      16843840,
	      2130968673,
	      2130968699,
	      2130968700,
	      2130968701,
	      2130968702,
	      2130968703,
	      2130968704,
	      2130968706,
	      2130968707,
	      2130968708,
	      2130968709,
	      2130969211,
	      2130969451,
	      2130969452,
	      2130969453,
	      2130969645,
	      2130969647,
	      2130969648,
	      2130969652,
	      2130969760,
	      2130969771,
	      2130969784
	   };
	   /**
	    * Eleven unbroken ids from 2130968766 to 2130968776, so each position equals its id minus
	    * 2130968766, for example 2130968771 at index 5; that shortcut holds only while the run has
	    * no gaps.
	    */
	   public static final int[] h = new int[]{
	      2130968766,
	      2130968767,
	      2130968768,
	      2130968769,
	      2130968770,
	      2130968771,
	      2130968772,
	      2130968773,
	      2130968774,
	      2130968775,
	      2130968776
	   };
	   /**
	    * Forty-two entries: seven small ids at positions 0 to 6, then 2130968787 at index 7, so
	    * any offset into the larger ids here starts at 7.
	    */
	   public static final int[] i = new int[]{
	      16842804,
	      16842901,
	      16842904,
	      16842923,
	      16843039,
	      16843087,
	      16843237,
	      2130968787,
	      2130968788,
	      2130968792,
	      2130968793,
	      2130968796,
	      2130968797,
	      2130968798,
	      2130968800,
	      2130968801,
	      2130968802,
	      2130968803,
	      2130968804,
	      2130968805,
	      2130968806,
	      2130968811,
	      2130968812,
	      2130968813,
	      2130968815,
	      2130968831,
	      2130968832,
	      2130968833,
	      2130968834,
	      2130968835,
	      2130968836,
	      2130968837,
	      2130969086,
	      2130969236,
	      2130969254,
	      2130969260,
	      2130969730,
	      2130969760,
	      2130969771,
	      2130969791,
	      2130969985,
	      2130970000
	   };
	   /**
	    * Seven ids; 2130969757 and 2130969807 also appear in D, there at indices 4 and 7 instead
	    * of 4 and 6.
	    */
	   public static final int[] j = new int[]{
	      2130968786,
	      2130968807,
	      2130968808,
	      2130968809,
	      2130969757,
	      2130969805,
	      2130969807
	   };
	   public static final int[] k = new int[]{
	      2130969275,
	      2130969278,
	      2130969280,
	      2130969282,
	      2130969283
	   };
	   /**
	    * Two ids, indexable only as 0 and 1.
	    */
	   public static final int[] l = new int[]{
	      2130968827,
	      2130968830
	   };
	   /**
	    * 2130969485 is at index 1 here, while U holds the same id alone at index 0.
	    */
	   public static final int[] m = new int[]{
	      2130968828,
	      2130969485,
	      2130969758
	   };
	   /**
	    * Thirty-three entries, all from the larger id range, so none of the ids below it is read
	    * through this array.
	    */
	   public static final int[] n = new int[]{
	      2130968843,
	      2130968844,
	      2130968845,
	      2130968846,
	      2130968847,
	      2130968848,
	      2130968961,
	      2130969113,
	      2130969114,
	      2130969115,
	      2130969116,
	      2130969117,
	      2130969118,
	      2130969119,
	      2130969120,
	      2130969121,
	      2130969122,
	      2130969123,
	      2130969136,
	      2130969205,
	      2130969516,
	      2130969740,
	      2130969742,
	      2130969852,
	      2130969863,
	      2130969865,
	      2130970036,
	      2130970038,
	      2130970039,
	      2130970046,
	      2130970047,
	      2130970050,
	      2130970053
	   };
	   public static final int[] o = new int[]{
	      2130969352,
	      2130969353
	   };
	   public static final int[] p = new int[]{
	      2130968673,
	      2130969645,
	      2130969652
	   };
	   /**
	    * Seven ids; 2130969236 and 2130969791 also sit in s, at indices 8 and 15 there against 4
	    * and 5 here.
	    */
	   public static final int[] q = new int[]{
	      2130968842,
	      2130969067,
	      2130969126,
	      2130969127,
	      2130969236,
	      2130969791,
	      2130969797
	   };
	   /**
	    * Two ids whose first, 2130968697, is the lone element of t.
	    */
	   public static final int[] r = new int[]{
	      2130968697,
	      2130968698
	   };
	   /**
	    * Seventeen entries led by 16842766, which also opens C, D and d0, always at index 0.
	    */
	   public static final int[] s = new int[]{
	      16842766,
	      2130968673,
	      2130968674,
	      2130968713,
	      2130969067,
	      2130969086,
	      2130969144,
	      2130969145,
	      2130969236,
	      2130969252,
	      2130969515,
	      2130969702,
	      2130969730,
	      2130969760,
	      2130969771,
	      2130969791,
	      2130970119
	   };
	   /**
	    * A single id equal to r[0]; only index 0 is valid, for this array and for results read
	    * with it.
	    */
	   public static final int[] t = new int[]{
	      2130968697
	   };
	   /**
	    * Positions 1 to 4 hold the same ids as positions 0 to 3 of x, so u[i] equals x[i - 1] for
	    * i from 1 to 4, because 2130968673 leads u and not x.
	    */
	   public static final int[] u = new int[]{
	      2130968673,
	      2130969449,
	      2130969451,
	      2130969452,
	      2130969453
	   };
	   public static final int[] v = new int[]{
	      2130969247,
	      2130969423
	   };
	   public static final int[] w = new int[]{
	      16843017,
	      16843264,
	      2130969207
	   };
	   /**
	    * Nine ids; its first four line up with u shifted by one place, as worked out for u.
	    */
	   public static final int[] x = new int[]{
	      2130969449,
	      2130969451,
	      2130969452,
	      2130969453,
	      2130969645,
	      2130969647,
	      2130969648,
	      2130969650,
	      2130969652
	   };
	   public static final int[] y = new int[]{
	      2130969274,
	      2130969281,
	      2130970082,
	      2130970084,
	      2130970085
	   };
	   public static final int[] z = new int[]{
	      2130968928,
	      2130968929,
	      2130968944,
	      2130969279,
	      2130969283
	   };
	   /**
	    * Seven ids, two small ones ahead of five from the larger range, so 2130969800 is at index
	    * 3.
	    */
	   public static final int[] A = new int[]{
	      16843296,
	      16843916,
	      2130969057,
	      2130969800,
	      2130969801,
	      2130969802,
	      2130969803
	   };
	   /**
	    * Twenty-four entries; the four consecutive ids 16843191 to 16843194 at indices 2 to 5
	    * appear again at the start of F, at indices 0 to 3.
	    */
	   public static final int[] B = new int[]{
	      16842964,
	      16843014,
	      16843191,
	      16843192,
	      16843193,
	      16843194,
	      16843237,
	      2130968673,
	      2130968674,
	      2130968971,
	      2130969067,
	      2130969253,
	      2130969255,
	      2130969257,
	      2130969258,
	      2130969261,
	      2130969262,
	      2130969639,
	      2130969730,
	      2130969760,
	      2130969771,
	      2130969854,
	      2130969855,
	      2130970052
	   };
	   /**
	    * Shares indices 0, 1 and 3 with D, where 2130969287 is at index 3 in both; index 2
	    * differs, 2130968746 here against 2130968785 in D.
	    */
	   public static final int[] C = new int[]{
	      16842766,
	      16843027,
	      2130968746,
	      2130969287,
	      2130969760,
	      2130969771
	   };
	   /**
	    * Eight ids; after the three shared with C, the rest stand one place later than their
	    * counterparts, so 2130969760 is at index 5 here and 4 in C.
	    */
	   public static final int[] D = new int[]{
	      16842766,
	      16843027,
	      2130968785,
	      2130969287,
	      2130969757,
	      2130969760,
	      2130969771,
	      2130969807
	   };
	   public static final int[] E = new int[]{
	      16843277,
	      2130968673,
	      2130969002,
	      2130969003,
	      2130969004,
	      2130969005,
	      2130969626,
	      2130969713,
	      2130970158,
	      2130970159,
	      2130970160
	   };
	   public static final int[] F = new int[]{
	      16843191,
	      16843192,
	      16843193,
	      16843194,
	      2130969296,
	      2130969310,
	      2130969311,
	      2130969318,
	      2130969319,
	      2130969324
	   };
	   public static final int[] G = new int[]{
	      16843237,
	      2130968761,
	      2130968787,
	      2130968789,
	      2130968790,
	      2130968791,
	      2130968792,
	      2130969730,
	      2130969760,
	      2130969771,
	      2130969844,
	      2130969854,
	      2130969855
	   };
	   public static final int[] H = new int[]{
	      16843015,
	      2130968738,
	      2130968740,
	      2130968742,
	      2130968743,
	      2130968749,
	      2130968777,
	      2130968794,
	      2130969090,
	      2130969097,
	      2130970121
	   };
	   /**
	    * Five ids, four of them grouped from 2130969032 to 2130969037 with gaps, so position does
	    * not follow from id arithmetic.
	    */
	   public static final int[] I = new int[]{
	      2130969032,
	      2130969034,
	      2130969035,
	      2130969037,
	      2130969339
	   };
	   /**
	    * Both ids also appear in H, at indices 5 and 10 there against 0 and 1 here.
	    */
	   public static final int[] J = new int[]{
	      2130968749,
	      2130970121
	   };
	   /**
	    * Just the two ids that recur in many other arrays, here at their smallest possible
	    * indices, 0 and 1.
	    */
	   public static final int[] K = new int[]{
	      2130969760,
	      2130969771
	   };
	   public static final int[] L = new int[]{
	      2130968999,
	      2130969853
	   };
	   public static final int[] M = new int[]{
	      2130970011,
	      2130970012,
	      2130970013,
	      2130970014,
	      2130970071,
	      2130970072,
	      2130970073
	   };
	   /**
	    * 16844159 and 2130969422 sit at indices 2 and 4 here but at 1 and 2 in O.
	    */
	   public static final int[] N = new int[]{
	      16843958,
	      16844144,
	      16844159,
	      2130969203,
	      2130969422
	   };
	   /**
	    * Three ids, two shared with N at different positions, as worked out for N.
	    */
	   public static final int[] O = new int[]{
	      16842804,
	      16844159,
	      2130969422
	   };
	   public static final int[] P = new int[]{
	      2130969444,
	      2130969446,
	      2130969619,
	      2130969864,
	      2130970037
	   };
	   public static final int[] Q = new int[]{
	      16843093,
	      16843097,
	      16843173,
	      2130969103,
	      2130969104,
	      2130969105,
	      2130969106,
	      2130969107,
	      2130969110,
	      2130969124,
	      2130969450,
	      2130969760
	   };
	   public static final int[] R = new int[]{
	      2130968615,
	      2130968673,
	      2130969067,
	      2130969248,
	      2130969249,
	      2130969256,
	      2130969294,
	      2130969295,
	      2130969297,
	      2130969300,
	      2130969302,
	      2130969303,
	      2130969307,
	      2130969308,
	      2130969309,
	      2130969321,
	      2130969322,
	      2130969323,
	      2130969324,
	      2130969332,
	      2130969333,
	      2130969336,
	      2130969524,
	      2130969526
	   };
	   public static final int[] S = new int[]{
	      2130968841,
	      2130968953,
	      2130969102,
	      2130969109,
	      2130969111,
	      2130969112,
	      2130969228,
	      2130969229,
	      2130969305,
	      2130969317,
	      2130969528,
	      2130969645,
	      2130969650,
	      2130969652,
	      2130969744,
	      2130969760,
	      2130969771,
	      2130969861
	   };
	   /**
	    * Thirty-eight entries; four small ids come first, so 2130968716 opens the larger range at
	    * index 4.
	    */
	   public static final int[] T = new int[]{
	      16842931,
	      16842964,
	      16842973,
	      16843039,
	      2130968716,
	      2130969034,
	      2130969035,
	      2130969055,
	      2130969067,
	      2130969083,
	      2130969228,
	      2130969295,
	      2130969298,
	      2130969301,
	      2130969302,
	      2130969303,
	      2130969304,
	      2130969309,
	      2130969310,
	      2130969311,
	      2130969312,
	      2130969313,
	      2130969314,
	      2130969315,
	      2130969316,
	      2130969320,
	      2130969322,
	      2130969324,
	      2130969325,
	      2130969526,
	      2130969760,
	      2130969771,
	      2130969839,
	      2130969857,
	      2130969858,
	      2130969859,
	      2130969860,
	      2130970061
	   };
	   /**
	    * One id, also found at index 1 of m.
	    */
	   public static final int[] U = new int[]{
	      2130969485
	   };
	   public static final int[] V = new int[]{
	      2130969540,
	      2130970124
	   };
	   public static final int[] W = new int[]{
	      2130969288
	   };
	   public static final int[] X = new int[]{
	      2130968705
	   };
	   /**
	    * Seventeen ids; 16842804 leads here as it does in i, O, Z, l0 and m0.
	    */
	   public static final int[] Y = new int[]{
	      16842804,
	      16843039,
	      16843087,
	      16843088,
	      2130968673,
	      2130969007,
	      2130969010,
	      2130969067,
	      2130969206,
	      2130969237,
	      2130969418,
	      2130969419,
	      2130969619,
	      2130969854,
	      2130969855,
	      2130969982,
	      2130970035
	   };
	   /**
	    * Twenty-nine entries with seven small ids first, so 2130968641 is at index 7.
	    */
	   public static final int[] Z = new int[]{
	      16842804,
	      16842970,
	      16843039,
	      16843087,
	      16843088,
	      16843296,
	      16843364,
	      2130968641,
	      2130968642,
	      2130968655,
	      2130968663,
	      2130968673,
	      2130968831,
	      2130968919,
	      2130969009,
	      2130969212,
	      2130969228,
	      2130969237,
	      2130969263,
	      2130969345,
	      2130969709,
	      2130969710,
	      2130969745,
	      2130969746,
	      2130969747,
	      2130969862,
	      2130969872,
	      2130970120,
	      2130970133
	   };
	   /**
	    * Ten ids from 2130968966 to 2130968976 with 2130968971 absent, so the run is broken at
	    * index 5, which holds 2130968972 instead of 2130968971.
	    */
	   public static final int[] a0 = new int[]{
	      2130968966,
	      2130968967,
	      2130968968,
	      2130968969,
	      2130968970,
	      2130968972,
	      2130968973,
	      2130968974,
	      2130968975,
	      2130968976
	   };
	   /**
	    * Seven consecutive ids from 2130968954 at indices 0 to 6, then four ids shared with other
	    * arrays.
	    */
	   public static final int[] b0 = new int[]{
	      2130968954,
	      2130968955,
	      2130968956,
	      2130968957,
	      2130968958,
	      2130968959,
	      2130968960,
	      2130969760,
	      2130969771,
	      2130969854,
	      2130969855
	   };
	   public static final int[] c0 = new int[]{
	      16843039,
	      16843040,
	      16843840,
	      2130968673,
	      2130968699,
	      2130968965,
	      2130969760,
	      2130969771
	   };
	   /**
	    * Forty-one entries, six small ids first, so 2130968778 is at index 6 and the last id,
	    * 2130970085, at index 40.
	    */
	   public static final int[] d0 = new int[]{
	      16842766,
	      16842788,
	      16842948,
	      16843078,
	      16843486,
	      16843487,
	      2130968778,
	      2130969226,
	      2130969227,
	      2130969331,
	      2130969334,
	      2130969541,
	      2130970008,
	      2130970009,
	      2130970010,
	      2130970015,
	      2130970016,
	      2130970017,
	      2130970021,
	      2130970022,
	      2130970023,
	      2130970024,
	      2130970025,
	      2130970029,
	      2130970030,
	      2130970031,
	      2130970032,
	      2130970066,
	      2130970067,
	      2130970068,
	      2130970070,
	      2130970074,
	      2130970075,
	      2130970076,
	      2130970077,
	      2130970078,
	      2130970079,
	      2130970080,
	      2130970081,
	      2130970083,
	      2130970085
	   };
	   public static final int[] e0 = new int[]{
	      16843039,
	      2130968613,
	      2130968644,
	      2130968670,
	      2130968673,
	      2130968674,
	      2130969067,
	      2130969511,
	      2130969760,
	      2130969771
	   };
	   public static final int[] f0 = new int[]{
	      2130970147
	   };
	   /**
	    * One id equal to H[10] and J[1], read here at index 0.
	    */
	   public static final int[] g0 = new int[]{
	      2130970121
	   };
	   public static final int[] h0 = new int[]{
	      16842754,
	      16842994,
	      16843087
	   };
	   /**
	    * Twenty-seven ids between 2130969889 and 2130969917 with 2130969911 and 2130969914 absent,
	    * so positions match id minus 2130969889 only up to index 21 and then fall one and then two
	    * behind.
	    */
	   public static final int[] i0 = new int[]{
	      2130969889,
	      2130969890,
	      2130969891,
	      2130969892,
	      2130969893,
	      2130969894,
	      2130969895,
	      2130969896,
	      2130969897,
	      2130969898,
	      2130969899,
	      2130969900,
	      2130969901,
	      2130969902,
	      2130969903,
	      2130969904,
	      2130969905,
	      2130969906,
	      2130969907,
	      2130969908,
	      2130969909,
	      2130969910,
	      2130969912,
	      2130969913,
	      2130969915,
	      2130969916,
	      2130969917
	   };
	   public static final int[] j0 = new int[]{
	      2130969990
	   };
	   /**
	    * Seventy-five entries, the longest array here; seven small ids come first, so 2130968721
	    * is at index 7 and 2130969871 ends the array at index 74.
	    */
	   public static final int[] k0 = new int[]{
	      16842766,
	      16842906,
	      16843039,
	      16843071,
	      16843088,
	      16843095,
	      16843098,
	      2130968721,
	      2130968722,
	      2130968723,
	      2130968724,
	      2130968725,
	      2130968726,
	      2130968727,
	      2130968728,
	      2130968729,
	      2130968730,
	      2130968731,
	      2130968977,
	      2130968978,
	      2130968979,
	      2130968980,
	      2130968981,
	      2130968982,
	      2130968986,
	      2130968987,
	      2130969075,
	      2130969076,
	      2130969077,
	      2130969078,
	      2130969079,
	      2130969080,
	      2130969081,
	      2130969082,
	      2130969091,
	      2130969092,
	      2130969093,
	      2130969094,
	      2130969095,
	      2130969096,
	      2130969098,
	      2130969099,
	      2130969108,
	      2130969231,
	      2130969232,
	      2130969233,
	      2130969234,
	      2130969240,
	      2130969241,
	      2130969242,
	      2130969243,
	      2130969244,
	      2130969656,
	      2130969657,
	      2130969658,
	      2130969659,
	      2130969660,
	      2130969672,
	      2130969673,
	      2130969674,
	      2130969698,
	      2130969699,
	      2130969700,
	      2130969760,
	      2130969771,
	      2130969832,
	      2130969833,
	      2130969834,
	      2130969835,
	      2130969836,
	      2130969837,
	      2130969838,
	      2130969869,
	      2130969870,
	      2130969871
	   };
	   public static final int[] l0 = new int[]{
	      16842804,
	      2130969084,
	      2130969085
	   };
	   /**
	    * Nine ids, seven small ones ahead of 2130968673 at index 7 and 2130969790 at index 8.
	    */
	   public static final int[] m0 = new int[]{
	      16842804,
	      16842904,
	      16842965,
	      16842998,
	      16843071,
	      16843072,
	      16843087,
	      2130968673,
	      2130969790
	   };
	}
