package alneVo.origamiII16;

public final class R {
    public static final class attr {
        /** media:backgroundColor
		Supply an RGB color that will replace the "corners" of any ads that 
		are presented.  If backgroundColor is set, primaryTextColor and 
		secondaryTextColor must also be set.
	    
		<p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
		"#<em>rrggbb</em>", or "#<em>aarrggbb</em>".
		*/
        public static final int backgroundColor = 0x7f010000;
        /** media:primaryTextColor
		Supply an RGB color that will be used for the primary text.  If 
		primaryTextColor is set, backgroundColor and 
		secondaryTextColor must also be set.
	    
		<p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
		"#<em>rrggbb</em>", or "#<em>aarrggbb</em>".
		*/
        public static final int primaryTextColor = 0x7f010001;
        /** media:secondaryTextColor
		Supply an RGB color that will be used for the secondary text.  If 
		secondaryTextColor is set, backgroundColor is must also be set.
	    
		<p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
		"#<em>rrggbb</em>", or "#<em>aarrggbb</em>".
		*/
        public static final int secondaryTextColor = 0x7f010002;
        /** media:keywords
		Keywords that should be used when pulling down ads.
	    
		<p>Must be a string value, such as "<code>exclusive text</code>".
		*/
        public static final int keywords = 0x7f010003;
        /** media:refreshInterval
		The refresh interval, in seconds, to request new ads.  Set to 0 to 
		turn this feature off.  Must be between 20 and 600.  This feature 
		requires that you have the android.permission.INTERNET permission 
		set.  You must also call requestFreshAd() on your ad.
	    
		<p>Must be an integer value, such as "<code>150</code>".
		*/
        public static final int refreshInterval = 0x7f010004;
        /** media:testing
		Whether to request test ads rather than real ads.
	    
		<p>Must be a boolean value, such as "<code>true</code>" or "<code>false</code>".
		*/
        public static final int testing = 0x7f010005;
    }
    public static final class drawable {
        public static final int arrowr=0x7f020000;
        public static final int back=0x7f020001;
        public static final int back2=0x7f020002;
        public static final int backbutton=0x7f020003;
        public static final int bg_0=0x7f020004;
        public static final int bgmain=0x7f020005;
        public static final int help=0x7f020006;
        public static final int help2=0x7f020007;
        public static final int helpbutton=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int idx_0=0x7f02000a;
        public static final int idx_1=0x7f02000b;
        public static final int idx_10=0x7f02000c;
        public static final int idx_11=0x7f02000d;
        public static final int idx_12=0x7f02000e;
        public static final int idx_13=0x7f02000f;
        public static final int idx_14=0x7f020010;
        public static final int idx_15=0x7f020011;
        public static final int idx_16=0x7f020012;
        public static final int idx_17=0x7f020013;
        public static final int idx_18=0x7f020014;
        public static final int idx_19=0x7f020015;
        public static final int idx_2=0x7f020016;
        public static final int idx_20=0x7f020017;
        public static final int idx_21=0x7f020018;
        public static final int idx_22=0x7f020019;
        public static final int idx_23=0x7f02001a;
        public static final int idx_24=0x7f02001b;
        public static final int idx_25=0x7f02001c;
        public static final int idx_26=0x7f02001d;
        public static final int idx_27=0x7f02001e;
        public static final int idx_28=0x7f02001f;
        public static final int idx_29=0x7f020020;
        public static final int idx_3=0x7f020021;
        public static final int idx_30=0x7f020022;
        public static final int idx_31=0x7f020023;
        public static final int idx_32=0x7f020024;
        public static final int idx_33=0x7f020025;
        public static final int idx_34=0x7f020026;
        public static final int idx_35=0x7f020027;
        public static final int idx_36=0x7f020028;
        public static final int idx_37=0x7f020029;
        public static final int idx_38=0x7f02002a;
        public static final int idx_39=0x7f02002b;
        public static final int idx_4=0x7f02002c;
        public static final int idx_5=0x7f02002d;
        public static final int idx_6=0x7f02002e;
        public static final int idx_7=0x7f02002f;
        public static final int idx_8=0x7f020030;
        public static final int idx_9=0x7f020031;
        public static final int logo=0x7f020032;
        public static final int mov=0x7f020033;
        public static final int mov2=0x7f020034;
        public static final int movbutton=0x7f020035;
        public static final int num_0=0x7f020036;
        public static final int num_1=0x7f020037;
        public static final int num_2=0x7f020038;
        public static final int num_3=0x7f020039;
        public static final int num_4=0x7f02003a;
        public static final int num_5=0x7f02003b;
        public static final int num_6=0x7f02003c;
        public static final int num_7=0x7f02003d;
        public static final int num_8=0x7f02003e;
        public static final int num_9=0x7f02003f;
        public static final int num_xie=0x7f020040;
        public static final int o_0_1=0x7f020041;
        public static final int o_0_10=0x7f020042;
        public static final int o_0_11=0x7f020043;
        public static final int o_0_12=0x7f020044;
        public static final int o_0_2=0x7f020045;
        public static final int o_0_3=0x7f020046;
        public static final int o_0_4=0x7f020047;
        public static final int o_0_5=0x7f020048;
        public static final int o_0_6=0x7f020049;
        public static final int o_0_7=0x7f02004a;
        public static final int o_0_8=0x7f02004b;
        public static final int o_0_9=0x7f02004c;
        public static final int o_10_1=0x7f02004d;
        public static final int o_10_10=0x7f02004e;
        public static final int o_10_11=0x7f02004f;
        public static final int o_10_12=0x7f020050;
        public static final int o_10_13=0x7f020051;
        public static final int o_10_14=0x7f020052;
        public static final int o_10_2=0x7f020053;
        public static final int o_10_3=0x7f020054;
        public static final int o_10_4=0x7f020055;
        public static final int o_10_5=0x7f020056;
        public static final int o_10_6=0x7f020057;
        public static final int o_10_7=0x7f020058;
        public static final int o_10_8=0x7f020059;
        public static final int o_10_9=0x7f02005a;
        public static final int o_11_1=0x7f02005b;
        public static final int o_11_2=0x7f02005c;
        public static final int o_11_3=0x7f02005d;
        public static final int o_11_4=0x7f02005e;
        public static final int o_11_5=0x7f02005f;
        public static final int o_11_6=0x7f020060;
        public static final int o_11_7=0x7f020061;
        public static final int o_11_8=0x7f020062;
        public static final int o_11_9=0x7f020063;
        public static final int o_12_1=0x7f020064;
        public static final int o_12_10=0x7f020065;
        public static final int o_12_11=0x7f020066;
        public static final int o_12_12=0x7f020067;
        public static final int o_12_13=0x7f020068;
        public static final int o_12_14=0x7f020069;
        public static final int o_12_2=0x7f02006a;
        public static final int o_12_3=0x7f02006b;
        public static final int o_12_4=0x7f02006c;
        public static final int o_12_5=0x7f02006d;
        public static final int o_12_6=0x7f02006e;
        public static final int o_12_7=0x7f02006f;
        public static final int o_12_8=0x7f020070;
        public static final int o_12_9=0x7f020071;
        public static final int o_13_1=0x7f020072;
        public static final int o_13_10=0x7f020073;
        public static final int o_13_11=0x7f020074;
        public static final int o_13_12=0x7f020075;
        public static final int o_13_13=0x7f020076;
        public static final int o_13_14=0x7f020077;
        public static final int o_13_15=0x7f020078;
        public static final int o_13_16=0x7f020079;
        public static final int o_13_17=0x7f02007a;
        public static final int o_13_18=0x7f02007b;
        public static final int o_13_19=0x7f02007c;
        public static final int o_13_2=0x7f02007d;
        public static final int o_13_20=0x7f02007e;
        public static final int o_13_21=0x7f02007f;
        public static final int o_13_3=0x7f020080;
        public static final int o_13_4=0x7f020081;
        public static final int o_13_5=0x7f020082;
        public static final int o_13_6=0x7f020083;
        public static final int o_13_7=0x7f020084;
        public static final int o_13_8=0x7f020085;
        public static final int o_13_9=0x7f020086;
        public static final int o_14_1=0x7f020087;
        public static final int o_14_10=0x7f020088;
        public static final int o_14_11=0x7f020089;
        public static final int o_14_2=0x7f02008a;
        public static final int o_14_3=0x7f02008b;
        public static final int o_14_4=0x7f02008c;
        public static final int o_14_5=0x7f02008d;
        public static final int o_14_6=0x7f02008e;
        public static final int o_14_7=0x7f02008f;
        public static final int o_14_8=0x7f020090;
        public static final int o_14_9=0x7f020091;
        public static final int o_15_1=0x7f020092;
        public static final int o_15_10=0x7f020093;
        public static final int o_15_11=0x7f020094;
        public static final int o_15_2=0x7f020095;
        public static final int o_15_3=0x7f020096;
        public static final int o_15_4=0x7f020097;
        public static final int o_15_5=0x7f020098;
        public static final int o_15_6=0x7f020099;
        public static final int o_15_7=0x7f02009a;
        public static final int o_15_8=0x7f02009b;
        public static final int o_15_9=0x7f02009c;
        public static final int o_1_1=0x7f02009d;
        public static final int o_1_10=0x7f02009e;
        public static final int o_1_11=0x7f02009f;
        public static final int o_1_12=0x7f0200a0;
        public static final int o_1_13=0x7f0200a1;
        public static final int o_1_14=0x7f0200a2;
        public static final int o_1_15=0x7f0200a3;
        public static final int o_1_2=0x7f0200a4;
        public static final int o_1_3=0x7f0200a5;
        public static final int o_1_4=0x7f0200a6;
        public static final int o_1_5=0x7f0200a7;
        public static final int o_1_6=0x7f0200a8;
        public static final int o_1_7=0x7f0200a9;
        public static final int o_1_8=0x7f0200aa;
        public static final int o_1_9=0x7f0200ab;
        public static final int o_2_1=0x7f0200ac;
        public static final int o_2_10=0x7f0200ad;
        public static final int o_2_2=0x7f0200ae;
        public static final int o_2_3=0x7f0200af;
        public static final int o_2_4=0x7f0200b0;
        public static final int o_2_5=0x7f0200b1;
        public static final int o_2_6=0x7f0200b2;
        public static final int o_2_7=0x7f0200b3;
        public static final int o_2_8=0x7f0200b4;
        public static final int o_2_9=0x7f0200b5;
        public static final int o_3_1=0x7f0200b6;
        public static final int o_3_10=0x7f0200b7;
        public static final int o_3_11=0x7f0200b8;
        public static final int o_3_12=0x7f0200b9;
        public static final int o_3_13=0x7f0200ba;
        public static final int o_3_14=0x7f0200bb;
        public static final int o_3_15=0x7f0200bc;
        public static final int o_3_16=0x7f0200bd;
        public static final int o_3_17=0x7f0200be;
        public static final int o_3_18=0x7f0200bf;
        public static final int o_3_19=0x7f0200c0;
        public static final int o_3_2=0x7f0200c1;
        public static final int o_3_3=0x7f0200c2;
        public static final int o_3_4=0x7f0200c3;
        public static final int o_3_5=0x7f0200c4;
        public static final int o_3_6=0x7f0200c5;
        public static final int o_3_7=0x7f0200c6;
        public static final int o_3_8=0x7f0200c7;
        public static final int o_3_9=0x7f0200c8;
        public static final int o_4_1=0x7f0200c9;
        public static final int o_4_10=0x7f0200ca;
        public static final int o_4_11=0x7f0200cb;
        public static final int o_4_12=0x7f0200cc;
        public static final int o_4_13=0x7f0200cd;
        public static final int o_4_14=0x7f0200ce;
        public static final int o_4_15=0x7f0200cf;
        public static final int o_4_16=0x7f0200d0;
        public static final int o_4_17=0x7f0200d1;
        public static final int o_4_18=0x7f0200d2;
        public static final int o_4_19=0x7f0200d3;
        public static final int o_4_2=0x7f0200d4;
        public static final int o_4_20=0x7f0200d5;
        public static final int o_4_21=0x7f0200d6;
        public static final int o_4_22=0x7f0200d7;
        public static final int o_4_23=0x7f0200d8;
        public static final int o_4_24=0x7f0200d9;
        public static final int o_4_3=0x7f0200da;
        public static final int o_4_4=0x7f0200db;
        public static final int o_4_5=0x7f0200dc;
        public static final int o_4_6=0x7f0200dd;
        public static final int o_4_7=0x7f0200de;
        public static final int o_4_8=0x7f0200df;
        public static final int o_4_9=0x7f0200e0;
        public static final int o_5_1=0x7f0200e1;
        public static final int o_5_10=0x7f0200e2;
        public static final int o_5_11=0x7f0200e3;
        public static final int o_5_12=0x7f0200e4;
        public static final int o_5_13=0x7f0200e5;
        public static final int o_5_14=0x7f0200e6;
        public static final int o_5_15=0x7f0200e7;
        public static final int o_5_2=0x7f0200e8;
        public static final int o_5_3=0x7f0200e9;
        public static final int o_5_4=0x7f0200ea;
        public static final int o_5_5=0x7f0200eb;
        public static final int o_5_6=0x7f0200ec;
        public static final int o_5_7=0x7f0200ed;
        public static final int o_5_8=0x7f0200ee;
        public static final int o_5_9=0x7f0200ef;
        public static final int o_6_1=0x7f0200f0;
        public static final int o_6_10=0x7f0200f1;
        public static final int o_6_11=0x7f0200f2;
        public static final int o_6_12=0x7f0200f3;
        public static final int o_6_13=0x7f0200f4;
        public static final int o_6_14=0x7f0200f5;
        public static final int o_6_2=0x7f0200f6;
        public static final int o_6_3=0x7f0200f7;
        public static final int o_6_4=0x7f0200f8;
        public static final int o_6_5=0x7f0200f9;
        public static final int o_6_6=0x7f0200fa;
        public static final int o_6_7=0x7f0200fb;
        public static final int o_6_8=0x7f0200fc;
        public static final int o_6_9=0x7f0200fd;
        public static final int o_7_1=0x7f0200fe;
        public static final int o_7_10=0x7f0200ff;
        public static final int o_7_11=0x7f020100;
        public static final int o_7_12=0x7f020101;
        public static final int o_7_13=0x7f020102;
        public static final int o_7_14=0x7f020103;
        public static final int o_7_15=0x7f020104;
        public static final int o_7_2=0x7f020105;
        public static final int o_7_3=0x7f020106;
        public static final int o_7_4=0x7f020107;
        public static final int o_7_5=0x7f020108;
        public static final int o_7_6=0x7f020109;
        public static final int o_7_7=0x7f02010a;
        public static final int o_7_8=0x7f02010b;
        public static final int o_7_9=0x7f02010c;
        public static final int o_8_1=0x7f02010d;
        public static final int o_8_10=0x7f02010e;
        public static final int o_8_11=0x7f02010f;
        public static final int o_8_12=0x7f020110;
        public static final int o_8_13=0x7f020111;
        public static final int o_8_14=0x7f020112;
        public static final int o_8_15=0x7f020113;
        public static final int o_8_2=0x7f020114;
        public static final int o_8_3=0x7f020115;
        public static final int o_8_4=0x7f020116;
        public static final int o_8_5=0x7f020117;
        public static final int o_8_6=0x7f020118;
        public static final int o_8_7=0x7f020119;
        public static final int o_8_8=0x7f02011a;
        public static final int o_8_9=0x7f02011b;
        public static final int o_9_1=0x7f02011c;
        public static final int o_9_2=0x7f02011d;
        public static final int o_9_3=0x7f02011e;
        public static final int o_9_4=0x7f02011f;
        public static final int o_9_5=0x7f020120;
        public static final int o_9_6=0x7f020121;
        public static final int o_9_7=0x7f020122;
        public static final int o_9_8=0x7f020123;
        public static final int options=0x7f020124;
        public static final int options2=0x7f020125;
        public static final int optionsbutton=0x7f020126;
        public static final int page1=0x7f020127;
        public static final int page2=0x7f020128;
        public static final int page3=0x7f020129;
        public static final int page4=0x7f02012a;
        public static final int page5=0x7f02012b;
        public static final int voiceoff=0x7f02012c;
        public static final int voiceon=0x7f02012d;
    }
    public static final class id {
        public static final int AbsoluteLayout01=0x7f050042;
        public static final int CheckMovie=0x7f050004;
        public static final int EditTextCopyright=0x7f050000;
        public static final int Gallery01=0x7f05003f;
        public static final int ImageButton00=0x7f050007;
        public static final int ImageButton01=0x7f050008;
        public static final int ImageButton02=0x7f050009;
        public static final int ImageButton03=0x7f05000a;
        public static final int ImageButton04=0x7f05000c;
        public static final int ImageButton05=0x7f05000d;
        public static final int ImageButton06=0x7f05000e;
        public static final int ImageButton07=0x7f05000f;
        public static final int ImageButton08=0x7f050012;
        public static final int ImageButton09=0x7f050013;
        public static final int ImageButton10=0x7f050014;
        public static final int ImageButton11=0x7f050015;
        public static final int ImageButton12=0x7f050016;
        public static final int ImageButton13=0x7f050017;
        public static final int ImageButton14=0x7f050018;
        public static final int ImageButton15=0x7f050019;
        public static final int ImageButton16=0x7f05001b;
        public static final int ImageButton17=0x7f05001c;
        public static final int ImageButton18=0x7f05001d;
        public static final int ImageButton19=0x7f05001e;
        public static final int ImageButton20=0x7f05001f;
        public static final int ImageButton21=0x7f050020;
        public static final int ImageButton22=0x7f050021;
        public static final int ImageButton23=0x7f050022;
        public static final int ImageButton24=0x7f050024;
        public static final int ImageButton25=0x7f050025;
        public static final int ImageButton26=0x7f050026;
        public static final int ImageButton27=0x7f050027;
        public static final int ImageButton28=0x7f050028;
        public static final int ImageButton29=0x7f050029;
        public static final int ImageButton30=0x7f05002a;
        public static final int ImageButton31=0x7f05002b;
        public static final int ImageButton32=0x7f05002d;
        public static final int ImageButton33=0x7f05002e;
        public static final int ImageButton34=0x7f05002f;
        public static final int ImageButton35=0x7f050030;
        public static final int ImageButton36=0x7f050031;
        public static final int ImageButton37=0x7f050032;
        public static final int ImageButton38=0x7f050033;
        public static final int ImageButton39=0x7f050034;
        public static final int ImageButtonBack=0x7f050041;
        public static final int ImageButtonExit=0x7f050001;
        public static final int ImageButtonHelp=0x7f050036;
        public static final int ImageButtonMov=0x7f050040;
        public static final int ImageButtonOption=0x7f050037;
        public static final int ImageButtonVoice=0x7f050038;
        public static final int ImageView01=0x7f05003d;
        public static final int ImageViewArrow=0x7f05003e;
        public static final int ImageViewIndex=0x7f050002;
        public static final int ImageViewLogos=0x7f050048;
        public static final int ImageViewNo1=0x7f050044;
        public static final int ImageViewNo2=0x7f050045;
        public static final int ImageViewNo3=0x7f050046;
        public static final int ImageViewNo4=0x7f050047;
        public static final int ImageViewXie=0x7f050043;
        public static final int MovieName=0x7f050003;
        public static final int Page=0x7f050039;
        public static final int Table1=0x7f050005;
        public static final int Table2=0x7f050011;
        public static final int Table3=0x7f05001a;
        public static final int Table4=0x7f050023;
        public static final int Table5=0x7f05002c;
        public static final int TableRow01=0x7f050006;
        public static final int TableRow02=0x7f05000b;
        public static final int TableRow03=0x7f050010;
        public static final int TableRowOptions=0x7f050035;
        public static final int VideoView01=0x7f05003c;
        public static final int ad=0x7f05003b;
        public static final int imgAd=0x7f05003a;
    }
    public static final class layout {
        public static final int help=0x7f030000;
        public static final int listmovie=0x7f030001;
        public static final int main=0x7f030002;
        public static final int play=0x7f030003;
        public static final int show=0x7f030004;
        public static final int splash=0x7f030005;
    }
    public static final class raw {
        public static final int game=0x7f040000;
    }
    public static final class string {
    	
    	public static final int BuyInfo=0x7f060011;
        public static final int ChooseMusic=0x7f06000d;       
        public static final int ChooseSavePath=0x7f060007;        
        public static final int Memory=0x7f060008;
        public static final int SDCard=0x7f060009;
        
        //Downloading States
        public static final int Downloading=0x7f06000a;
        public static final int DownloadingMessage=0x7f06000b;
        public static final int DownloadingError=0x7f06000c;
        
        public static final int Tips = 0x7f060010;
        public static final int Default =0x7f06000f;
        public static final int Mute=0x7f06000e;



        public static final int app_name=0x7f060000;
        public static final int copyright=0x7f060001;
        
        public static final int DownloadDialogTitle=0x7f060002;
        public static final int DownloadDialogContent=0x7f060003;
        
        public static final int OK=0x7f060004;
        public static final int Cancel=0x7f060005;
        
        public static final int Choose=0x7f060006;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor alneVo.origamiII16:backgroundColor}</code></td><td> Supply an RGB color that will replace the "corners" of any ads that 
			are presented.  If backgroundColor is set, primaryTextColor and 
			secondaryTextColor must also be set.
		    
			<p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
			"#<em>rrggbb</em>", or "#<em>aarrggbb</em>".</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords alneVo.origamiII16:keywords}</code></td><td> Keywords that should be used when pulling down ads.
		    
			<p>Must be a string value, such as "<code>exclusive text</code>".</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor alneVo.origamiII16:primaryTextColor}</code></td><td> Supply an RGB color that will be used for the primary text.  If 
			primaryTextColor is set, backgroundColor and 
			secondaryTextColor must also be set.
		    
			<p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
			"#<em>rrggbb</em>", or "#<em>aarrggbb</em>".</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval alneVo.origamiII16:refreshInterval}</code></td><td> The refresh interval, in seconds, to request new ads.  Set to 0 to 
			turn this feature off.  Must be between 20 and 600.  This feature 
			requires that you have the android.permission.INTERNET permission 
			set.  You must also call requestFreshAd() on your ad.
		    
			<p>Must be an integer value, such as "<code>150</code>".</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor alneVo.origamiII16:secondaryTextColor}</code></td><td> Supply an RGB color that will be used for the secondary text.  If 
			secondaryTextColor is set, backgroundColor is must also be set.
		    
			<p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
			"#<em>rrggbb</em>", or "#<em>aarrggbb</em>".</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_testing alneVo.origamiII16:testing}</code></td><td> Whether to request test ads rather than real ads.
		    
			<p>Must be a boolean value, such as "<code>true</code>" or "<code>false</code>".</td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
           @see #com_admob_android_ads_AdView_testing
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        /**
		  <p>This symbol is the offset where the {@link alneVo.origamiII16.R.attr#backgroundColor}
		  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
	
		
		  <p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
		  "#<em>rrggbb</em>", or "#<em>aarrggbb</em>".
		  @attr name com.admob.android.ads:backgroundColor
		*/
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
		  <p>This symbol is the offset where the {@link alneVo.origamiII16.R.attr#keywords}
		  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
	
		
		  <p>Must be a string value, such as "<code>exclusive text</code>".
		  @attr name com.admob.android.ads:keywords
		*/
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
		  <p>This symbol is the offset where the {@link alneVo.origamiII16.R.attr#primaryTextColor}
		  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
	
		
		  <p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
		  "#<em>rrggbb</em>", or "#<em>aarrggbb</em>".
		  @attr name com.admob.android.ads:primaryTextColor
		*/
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
		  <p>This symbol is the offset where the {@link alneVo.origamiII16.R.attr#refreshInterval}
		  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
	
		
		  <p>Must be an integer value, such as "<code>150</code>".
		  @attr name com.admob.android.ads:refreshInterval
		*/
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
		  <p>This symbol is the offset where the {@link alneVo.origamiII16.R.attr#secondaryTextColor}
		  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
	
		
		  <p>Must be a color value, in the form of "#<em>rgb</em>", "#<em>argb</em>",
		  "#<em>rrggbb</em>", or "#<em>aarrggbb</em>".
		  @attr name com.admob.android.ads:secondaryTextColor
		*/
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        /**
		  <p>This symbol is the offset where the {@link alneVo.origamiII16.R.attr#testing}
		  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
	
		
		  <p>Must be a boolean value, such as "<code>true</code>" or "<code>false</code>".
		  @attr name com.admob.android.ads:testing
		*/
        public static final int com_admob_android_ads_AdView_testing = 5;
    };
}
