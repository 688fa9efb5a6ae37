/*
 * Holds the app's shared state as public statics and maps a selected model number to its
 * resources. OrigamiNo is the single selector: getImageIds uses it to pick a row of drawable ids
 * from mImageIds, while getIndexImg, getMovieNames and getMovieAddress serve tables indexed the
 * same way, 0 to 15. The reference sizes are fixed, while the live window, button and scale values
 * start at zero. Any class in the package can read or overwrite these fields, and none of them is
 * synchronised.
 */
package alneVo.origamiII16;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * The class is final and has only static members, so it is used through the class name and is
 * never extended.
 */
public final class GlobalValues {

	/**
	 * Starts null, so readers must check it before use. While it is set, this static reference
	 * keeps that Activity reachable.
	 */
	public static Activity PROGRAM = null;
	/**
	 * Defaults to the landscape constant from ActivityInfo, which fits the 480 by 320 reference
	 * window below since that window is wider than tall.
	 */
	public static int SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

	public static int OrigamiStartIndex = 0;
	/**
	 * Matches the 16 rows of mImageIds, the 16 cases of getIndexImg and the 16 entries of each
	 * movie array. Changing this value alone adds no content to any of them.
	 */
	public static int OrigamiCount = 16;
	/**
	 * Selects the row that getImageIds returns. Any value outside 0 to 15 makes that call throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int OrigamiNo = 0;
	
	/**
	 * The reference layout is 480 by 320 with 61 by 61 buttons. The live Window and Button fields
	 * below start at zero, so any arithmetic on them before they are assigned works with zero.
	 */
	public static int StandardWindowWidth = 480;
	public static int StandardWindowHeight = 320;
	public static int StandardButtonWidth = 61;
	public static int StandardButtonHeight = 61;
	public static int WindowWidth = 0;
	public static int WindowHeight = 0;	
	public static int ButtonWidth = 0;
	public static int ButtonHeight = 0;
		
	/**
	 * All three start at 0. ImageAdapter only enlarges its thumbnails when ScaleRate is above 1,
	 * so the default of 0 leaves them at their base size.
	 */
	public static float ScaleRate = 0;
	public static float ScaleRateX = 0;
	public static float ScaleRateY = 0;

	public static String ConfigFileName = "music.cfg";
	public static String MusicConfig = "MusicConfig";		

	public static String PaidProductUri = "market://details?id=alneVo.origamiIII16";

	/**
	 * Returns the stored row array itself, not a copy, so a caller that writes into it changes
	 * what every later caller sees. Row lengths differ per model, from 8 entries for row 9 up to
	 * 24 for row 4.
	 */
	public static Integer[] getImageIds()
	{
		return mImageIds[GlobalValues.OrigamiNo];
	}
	
	public static String[] getMovieNames()
	{
		// Builds a new array on each call, so a caller may change its copy without affecting
		// others. Entry i carries the number i in its name, matching model index i.
		String[] mMovieNames = {"mov_0.mp4", "mov_1.mp4", "mov_2.mp4", "mov_3.mp4","mov_4.mp4", "mov_5.mp4", "mov_6.mp4", "mov_7.mp4",
		        "mov_8.mp4", "mov_9.mp4", "mov_10.mp4", "mov_11.mp4","mov_12.mp4", "mov_13.mp4", "mov_14.mp4", "mov_15.mp4"};
		return mMovieNames;
	}
	
	public static String[] getMovieAddress()
	{
		// Has the same 16-entry order as getMovieNames: each address ends with the name at the
		// same index, so one index serves both arrays.
		String[] mMovieAddress = {"http://media.example/Documents/mov_0.mp4", 
								  "http://media.example/Documents/mov_1.mp4", 
								  "http://media.example/Documents/mov_2.mp4", 
								  "http://media.example/Documents/mov_3.mp4",
								  "http://media.example/Documents/mov_4.mp4", 
								  "http://media.example/Documents/mov_5.mp4", 
								  "http://media.example/Documents/mov_6.mp4", 
								  "http://media.example/Documents/mov_7.mp4",
								  "http://media.example/Documents/mov_8.mp4",
								  "http://media.example/Documents/mov_9.mp4",
								  "http://media.example/Documents/mov_10.mp4",
								  "http://media.example/Documents/mov_11.mp4",
						          "http://media.example/Documents/mov_12.mp4", 
						          "http://media.example/Documents/mov_13.mp4", 
						          "http://media.example/Documents/mov_14.mp4", 
						          "http://media.example/Documents/mov_15.mp4"};		
		return mMovieAddress;
	}

	/**
	 * Maps a model index to its index drawable through an explicit switch. Any value outside 0 to
	 * 15 matches no case and returns the initial 0, which Android never assigns as a resource id.
	 */
	public static int getIndexImg(int nIdx)
	{
		int idx = 0;
		
		switch (nIdx)	{
			case 0: idx = R.drawable.idx_0;	break;
			case 1: idx = R.drawable.idx_1;	break;
			case 2: idx = R.drawable.idx_2;	break;
			case 3: idx = R.drawable.idx_3;	break;
			case 4: idx = R.drawable.idx_4;	break;
			case 5: idx = R.drawable.idx_5;	break;
			case 6: idx = R.drawable.idx_6;	break;
			case 7: idx = R.drawable.idx_7;	break;
			case 8: idx = R.drawable.idx_8;	break;
			case 9: idx = R.drawable.idx_9;	break;
			case 10: idx = R.drawable.idx_10;	break;
			case 11: idx = R.drawable.idx_11;	break;
			case 12: idx = R.drawable.idx_12;	break;
			case 13: idx = R.drawable.idx_13;	break;
			case 14: idx = R.drawable.idx_14;	break;
			case 15: idx = R.drawable.idx_15;	break;
		}
		return idx;	
	}	
	
    /**
     * Row 0 of mImageIds, holding 12 ids. ImageAdapter shows position p as entry p, so the listed
     * order is the display order.
     */
    private static Integer[] mImageIds_0 = {
    	R.drawable.o_0_1,
    	R.drawable.o_0_2,
    	R.drawable.o_0_3,
    	R.drawable.o_0_4,
    	R.drawable.o_0_5,
    	R.drawable.o_0_6, 
    	R.drawable.o_0_7, 
    	R.drawable.o_0_8,
    	R.drawable.o_0_9,
    	R.drawable.o_0_10,
    	R.drawable.o_0_11, 
    	R.drawable.o_0_12, 
    	};

    private static Integer[] mImageIds_1 = {
    	R.drawable.o_1_1,
    	R.drawable.o_1_2,
    	R.drawable.o_1_3, 
    	R.drawable.o_1_4, 
    	R.drawable.o_1_5, 
    	R.drawable.o_1_6, 
    	R.drawable.o_1_7, 
    	R.drawable.o_1_8, 
    	R.drawable.o_1_9, 
    	R.drawable.o_1_10,
    	R.drawable.o_1_11,
    	R.drawable.o_1_12,
    	R.drawable.o_1_13,
    	R.drawable.o_1_14,
    	R.drawable.o_1_15,
   	};

    private static Integer[] mImageIds_2 = {		
    	R.drawable.o_2_1, 
    	R.drawable.o_2_2,
    	R.drawable.o_2_3,
 	   	R.drawable.o_2_4, 
    	R.drawable.o_2_5, 
    	R.drawable.o_2_6, 
    	R.drawable.o_2_7, 
    	R.drawable.o_2_8, 
    	R.drawable.o_2_9, 
    	R.drawable.o_2_10, 
    	};

	private static Integer[] mImageIds_3 = {
		R.drawable.o_3_1,
		R.drawable.o_3_2,
		R.drawable.o_3_3,
		R.drawable.o_3_4, 
		R.drawable.o_3_5, 
		R.drawable.o_3_6, 
		R.drawable.o_3_7, 
		R.drawable.o_3_8, 
		R.drawable.o_3_9, 
		R.drawable.o_3_10, 
		R.drawable.o_3_11, 
		R.drawable.o_3_12, 
		R.drawable.o_3_13, 
		R.drawable.o_3_14, 
		R.drawable.o_3_15, 
		R.drawable.o_3_16, 
		R.drawable.o_3_17, 
		R.drawable.o_3_18, 
		R.drawable.o_3_19 
    	};

    private static Integer[] mImageIds_4 = {
		R.drawable.o_4_1,
		R.drawable.o_4_2,
		R.drawable.o_4_3,
		R.drawable.o_4_4,
		R.drawable.o_4_5, 
		R.drawable.o_4_6, 
		R.drawable.o_4_7, 
		R.drawable.o_4_8, 
		R.drawable.o_4_9,
		R.drawable.o_4_10, 
		R.drawable.o_4_11, 
		R.drawable.o_4_12, 
		R.drawable.o_4_13, 
		R.drawable.o_4_14, 
		R.drawable.o_4_15, 
		R.drawable.o_4_16, 
		R.drawable.o_4_17, 
		R.drawable.o_4_18, 
		R.drawable.o_4_19, 
		R.drawable.o_4_20, 
		R.drawable.o_4_21, 
		R.drawable.o_4_22, 
		R.drawable.o_4_23, 
		R.drawable.o_4_24 		
    	};

	private static Integer[] mImageIds_5 = {
    	R.drawable.o_5_1,
    	R.drawable.o_5_2,
    	R.drawable.o_5_3,
    	R.drawable.o_5_4,
    	R.drawable.o_5_5,
    	R.drawable.o_5_6, 
    	R.drawable.o_5_7, 
    	R.drawable.o_5_8,
    	R.drawable.o_5_9,
    	R.drawable.o_5_10,
    	R.drawable.o_5_11, 
    	R.drawable.o_5_12, 			
    	R.drawable.o_5_13, 
        R.drawable.o_5_14, 
        R.drawable.o_5_15
		};

    private static Integer[] mImageIds_6 = {
    	R.drawable.o_6_1,
    	R.drawable.o_6_2,
    	R.drawable.o_6_3,
    	R.drawable.o_6_4,
    	R.drawable.o_6_5,
    	R.drawable.o_6_6, 
    	R.drawable.o_6_7, 
    	R.drawable.o_6_8,
    	R.drawable.o_6_9,
    	R.drawable.o_6_10,
    	R.drawable.o_6_11, 
    	R.drawable.o_6_12, 			
    	R.drawable.o_6_13, 
        R.drawable.o_6_14
	}; 

    private static Integer[] mImageIds_7 = {
    	R.drawable.o_7_1,
    	R.drawable.o_7_2,
    	R.drawable.o_7_3,
    	R.drawable.o_7_4,
    	R.drawable.o_7_5,
    	R.drawable.o_7_6, 
    	R.drawable.o_7_7, 
    	R.drawable.o_7_8,
    	R.drawable.o_7_9,
    	R.drawable.o_7_10,
    	R.drawable.o_7_11, 
    	R.drawable.o_7_12, 			
    	R.drawable.o_7_13, 
        R.drawable.o_7_14, 
        R.drawable.o_7_15
    	}; 

	private static Integer[] mImageIds_8 = {
    	R.drawable.o_8_1,
    	R.drawable.o_8_2,
    	R.drawable.o_8_3,
    	R.drawable.o_8_4,
    	R.drawable.o_8_5,
    	R.drawable.o_8_6, 
    	R.drawable.o_8_7, 
    	R.drawable.o_8_8,
    	R.drawable.o_8_9,
    	R.drawable.o_8_10,
    	R.drawable.o_8_11, 
    	R.drawable.o_8_12, 			
    	R.drawable.o_8_13, 
        R.drawable.o_8_14, 
        R.drawable.o_8_15
    	}; 

    private static Integer[] mImageIds_9 = {
    	R.drawable.o_9_1,
    	R.drawable.o_9_2,
    	R.drawable.o_9_3,
    	R.drawable.o_9_4, 
    	R.drawable.o_9_5, 
    	R.drawable.o_9_6,
    	R.drawable.o_9_7,
    	R.drawable.o_9_8,
    	};

    private static Integer[] mImageIds_10 = {
	    	R.drawable.o_10_1, 
	    	R.drawable.o_10_2, 
	    	R.drawable.o_10_3, 
	    	R.drawable.o_10_4, 
	    	R.drawable.o_10_5,
	    	R.drawable.o_10_6, 
	    	R.drawable.o_10_7, 
	    	R.drawable.o_10_8, 
	    	R.drawable.o_10_9, 
	    	R.drawable.o_10_10, 
	    	R.drawable.o_10_11, 
	    	R.drawable.o_10_12, 
	    	R.drawable.o_10_13, 
	    	R.drawable.o_10_14,
    	};

    private static Integer[] mImageIds_11 = {
	    	R.drawable.o_11_1,
	    	R.drawable.o_11_2,
	    	R.drawable.o_11_3,
	    	R.drawable.o_11_4, 
	    	R.drawable.o_11_5, 
	    	R.drawable.o_11_6,
	    	R.drawable.o_11_7,
	    	R.drawable.o_11_8,	
	    	R.drawable.o_11_9,
	    };

    private static Integer[] mImageIds_12 = {
	    	R.drawable.o_12_1,
	    	R.drawable.o_12_2,
	    	R.drawable.o_12_3,
	    	R.drawable.o_12_4,
	    	R.drawable.o_12_5,
	    	R.drawable.o_12_6, 
	    	R.drawable.o_12_7, 
	    	R.drawable.o_12_8,
	    	R.drawable.o_12_9,
	    	R.drawable.o_12_10,
	    	R.drawable.o_12_11, 
	    	R.drawable.o_12_12, 
			R.drawable.o_12_13,
	        R.drawable.o_12_14, 
		};
    
    private static Integer[] mImageIds_13 = {
	    	R.drawable.o_13_1, 
	    	R.drawable.o_13_2, 
	    	R.drawable.o_13_3, 
	    	R.drawable.o_13_4, 
	    	R.drawable.o_13_5,
	    	R.drawable.o_13_6, 
	    	R.drawable.o_13_7, 
	    	R.drawable.o_13_8, 
	    	R.drawable.o_13_9, 
	    	R.drawable.o_13_10, 
	    	R.drawable.o_13_11, 
	    	R.drawable.o_13_12, 
	    	R.drawable.o_13_13, 
	    	R.drawable.o_13_14,
	    	R.drawable.o_13_15, 
	    	R.drawable.o_13_16, 
	    	R.drawable.o_13_17, 
	    	R.drawable.o_13_18, 
	    	R.drawable.o_13_19,
	    	R.drawable.o_13_20, 
	    	R.drawable.o_13_21, 
    };

    private static Integer[] mImageIds_14 = {
	    	R.drawable.o_14_1,
	    	R.drawable.o_14_2,
	    	R.drawable.o_14_3,
	    	R.drawable.o_14_4,
	    	R.drawable.o_14_5,
	    	R.drawable.o_14_6, 
	    	R.drawable.o_14_7, 
	    	R.drawable.o_14_8,
	    	R.drawable.o_14_9,
	    	R.drawable.o_14_10,
	    	R.drawable.o_14_11, 
		};

    private static Integer[] mImageIds_15 = {
	    	R.drawable.o_15_1, 
	    	R.drawable.o_15_2, 
	    	R.drawable.o_15_3, 
	    	R.drawable.o_15_4, 
	    	R.drawable.o_15_5,
	    	R.drawable.o_15_6, 
	    	R.drawable.o_15_7, 
	    	R.drawable.o_15_8, 
	    	R.drawable.o_15_9, 
	    	R.drawable.o_15_10,
	    	R.drawable.o_15_11,
    	};

    /**
     * Declared after every row it references because static fields initialise in textual order;
     * placed above them, it would be filled with nulls. Position k must stay row k so that
     * OrigamiNo, getIndexImg and the movie arrays all point at the same model.
     */
    private static Integer[][] mImageIds = { 
	    	mImageIds_0,
	    	mImageIds_1, 
	    	mImageIds_2, 
	    	mImageIds_3, 
	    	mImageIds_4,
	    	mImageIds_5, 
	    	mImageIds_6, 
	    	mImageIds_7, 
	    	mImageIds_8,
	    	mImageIds_9,
	    	mImageIds_10,
	    	mImageIds_11,
	    	mImageIds_12,
	    	mImageIds_13,
	    	mImageIds_14,
	    	mImageIds_15,
    	};
}
