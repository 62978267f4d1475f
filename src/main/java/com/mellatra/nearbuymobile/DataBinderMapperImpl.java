package com.mellatra.nearbuymobile;

import androidx.databinding.DataBinderMapper;

// Layout-id constants that the data binder mapper uses to identify each layout resource.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Values run contiguously from 1 and are all distinct, so each one names exactly one layout in
   * this class. No constant takes 0, so a 0 never stands for a layout here.
   */
  private static final int LAYOUT_ACTIVITYADDONS = 1;

  private static final int LAYOUT_ACTIVITYAMENITIES = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGCANCELLATION = 3;

  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 4;

  private static final int LAYOUT_ACTIVITYBOOKINGSTATUS = 5;

  private static final int LAYOUT_ACTIVITYCOACHMARK = 6;

  private static final int LAYOUT_ACTIVITYCREDITHISTORY = 7;

  private static final int LAYOUT_ACTIVITYDEEPLINKWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYDEMOGRAPHICS = 9;

  private static final int LAYOUT_ACTIVITYDETAILDESCRIPTION = 10;

  private static final int LAYOUT_ACTIVITYDIALOG = 11;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 12;

  private static final int LAYOUT_ACTIVITYENTERCARDDETAIL = 13;

  private static final int LAYOUT_ACTIVITYENTERPOSTPAIDAMOUNT = 14;

  private static final int LAYOUT_ACTIVITYFILTERS = 15;

  private static final int LAYOUT_ACTIVITYGUESTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYHOWCREDITWORKS = 17;

  private static final int LAYOUT_ACTIVITYHOWITWORK = 18;

  private static final int LAYOUT_ACTIVITYINAPPNOTIFICATION = 19;

  private static final int LAYOUT_ACTIVITYLANDING = 20;

  private static final int LAYOUT_ACTIVITYLOCATION = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMENUDETAILS = 23;

  private static final int LAYOUT_ACTIVITYMENUSHOW = 24;

  private static final int LAYOUT_ACTIVITYMERCHANTCALL = 25;

  private static final int LAYOUT_ACTIVITYMERCHANTDESCRIPTION = 26;

  private static final int LAYOUT_ACTIVITYMERCHANTDETAIL = 27;

  private static final int LAYOUT_ACTIVITYMERCHANTDETAILFULLIMAGE = 28;

  private static final int LAYOUT_ACTIVITYMERCHANTLIST = 29;

  private static final int LAYOUT_ACTIVITYMLP = 30;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 31;

  private static final int LAYOUT_ACTIVITYMYPURCHASES = 32;

  private static final int LAYOUT_ACTIVITYNETBANKING = 33;

  private static final int LAYOUT_ACTIVITYNETBANKINGALLBANKS = 34;

  private static final int LAYOUT_ACTIVITYOFFERRESPONSE = 35;

  private static final int LAYOUT_ACTIVITYONBOARDING = 36;

  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 37;

  private static final int LAYOUT_ACTIVITYPAYMENTOLD = 38;

  private static final int LAYOUT_ACTIVITYPROMO = 39;

  private static final int LAYOUT_ACTIVITYREDEMPTIONLOCATION = 40;

  private static final int LAYOUT_ACTIVITYREDEMPTIONLOCATIONLIST = 41;

  private static final int LAYOUT_ACTIVITYREFERRAL = 42;

  private static final int LAYOUT_ACTIVITYROOMSELECTION = 43;

  private static final int LAYOUT_ACTIVITYSPLASH = 44;

  private static final int LAYOUT_ACTIVITYSTOREFRONT = 45;

  private static final int LAYOUT_ACTIVITYTICKETCALENDARNEW = 46;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 47;

  private static final int LAYOUT_ACTIVITYTRAVELCALENDAR = 48;

  private static final int LAYOUT_ACTIVITYTRAVELGUESTDETAIL = 49;

  private static final int LAYOUT_ACTIVITYTRIPADVISORRATING = 50;

  private static final int LAYOUT_ACTIVITYVOTING = 51;

  private static final int LAYOUT_ACTIVITYVOUCHERDETAIL = 52;

  private static final int LAYOUT_ACTIVITYWALLETADDMONET = 53;

  private static final int LAYOUT_ACTIVITYWALLETLINK = 54;

  private static final int LAYOUT_ACTIVITYWALLETVERIFYOTP = 55;

  private static final int LAYOUT_ACTIVITYWHATISFEATURE = 56;

  private static final int LAYOUT_ACTIVITYZOMATOLAUNCHER = 57;

  /**
   * The numbering carries straight on from the activity layouts at 57 with no gap or restart. The
   * other groups that follow do the same.
   */
  private static final int LAYOUT_ADAPTERTRIPADVISORHEADER = 58;

  private static final int LAYOUT_ADAPTERTRIPADVISORLIST = 59;

  private static final int LAYOUT_BIGMERCHANTMARKER = 60;

  private static final int LAYOUT_CALENDARLAYOUTFORSEARCH = 61;

  private static final int LAYOUT_CONTAINERAMENITIES = 62;

  private static final int LAYOUT_CONTAINERTTR = 63;

  private static final int LAYOUT_DIALOGAPPLYCOUPONCODE = 64;

  private static final int LAYOUT_DIALOGFOOTERBUTTONSTYLE = 65;

  private static final int LAYOUT_DIALOGNEW = 66;

  private static final int LAYOUT_DIALOGSINGLEMESSAGE = 67;

  private static final int LAYOUT_DIALOGTHEME = 68;

  private static final int LAYOUT_DIALOGTHEMEUPDATED = 69;

  private static final int LAYOUT_DTRIMAGEBANNERITEM = 70;

  private static final int LAYOUT_FRAGMENTMENUIMAGE = 71;

  private static final int LAYOUT_FRAGMENTMENUWEB = 72;

  private static final int LAYOUT_FRAGMENTOP = 73;

  private static final int LAYOUT_FRAGMENTZOMATOORDERHISTORY = 74;

  private static final int LAYOUT_GRIDIMAGESMENU = 75;

  private static final int LAYOUT_GRIDRESERVATIONSLOTS = 76;

  private static final int LAYOUT_HEADER = 77;

  private static final int LAYOUT_ITEMABOUTMERCHANTDETAIL = 78;

  private static final int LAYOUT_ITEMACTIONABLEFOOTER = 79;

  private static final int LAYOUT_ITEMADDCREDIT = 80;

  private static final int LAYOUT_ITEMADDONS = 81;

  private static final int LAYOUT_ITEMAMENITIES = 82;

  private static final int LAYOUT_ITEMAMENITIESVIEW = 83;

  private static final int LAYOUT_ITEMANNOUNCEMENTCARD = 84;

  private static final int LAYOUT_ITEMAVAILABLECREDITS = 85;

  private static final int LAYOUT_ITEMBOOKOFFERBANNER = 86;

  private static final int LAYOUT_ITEMBOOKOFFERDIFFERENTGUESTSSELECTION = 87;

  private static final int LAYOUT_ITEMBOOKOFFEREVENT = 88;

  private static final int LAYOUT_ITEMBOOKOFFERGUESTSSELECTION = 89;

  private static final int LAYOUT_ITEMBOOKOFFERMULTIGUEST = 90;

  private static final int LAYOUT_ITEMBOOKOFFERMULTIITEMCARD = 91;

  private static final int LAYOUT_ITEMBOOKOFFERRESERVATIONSLOTS = 92;

  private static final int LAYOUT_ITEMBOOKOFFERUPGRADEAPP = 93;

  private static final int LAYOUT_ITEMBOOKOFFERUSERINFO = 94;

  private static final int LAYOUT_ITEMBOOKOFFERUSERINFONEW = 95;

  private static final int LAYOUT_ITEMBOOKINGBARCODE = 96;

  private static final int LAYOUT_ITEMBOOKINGDETAIL = 97;

  private static final int LAYOUT_ITEMBOOKINGPROMO = 98;

  private static final int LAYOUT_ITEMBOOKINGRIBBON = 99;

  private static final int LAYOUT_ITEMCANCELLATIONPOLICY = 100;

  private static final int LAYOUT_ITEMCATEGORYCOLLAPSEDVIEW = 101;

  private static final int LAYOUT_ITEMCATEGORYCOLLAPSEDVIEWMERCHANT = 102;

  private static final int LAYOUT_ITEMCATEGORYEXPANDEDVIEW = 103;

  private static final int LAYOUT_ITEMCLAIMDEAL = 104;

  private static final int LAYOUT_ITEMCOMPLETEYOURPURCHASE = 105;

  private static final int LAYOUT_ITEMCONNECTEDACCOUNT = 106;

  private static final int LAYOUT_ITEMCREDITEVENTLISTITEM = 107;

  private static final int LAYOUT_ITEMCREDITSDETAILSLISTITEM = 108;

  private static final int LAYOUT_ITEMCREDITSEXPIRINGON = 109;

  private static final int LAYOUT_ITEMCREDITSPRICINGLISTITEM = 110;

  private static final int LAYOUT_ITEMCTA = 111;

  private static final int LAYOUT_ITEMCTAHOLLOW = 112;

  private static final int LAYOUT_ITEMCTAOLD = 113;

  private static final int LAYOUT_ITEMCTATEXT = 114;

  private static final int LAYOUT_ITEMDEALCARD = 115;

  private static final int LAYOUT_ITEMDEALOPTION = 116;

  private static final int LAYOUT_ITEMDETAILDESCRIPTION = 117;

  private static final int LAYOUT_ITEMDETAILOTHEROPTIONS = 118;

  private static final int LAYOUT_ITEMDETAILRECOMMENDATIONCARD = 119;

  private static final int LAYOUT_ITEMDETAILRECOMMENDATIONS = 120;

  private static final int LAYOUT_ITEMEMPTYCARD = 121;

  private static final int LAYOUT_ITEMENTERBILL = 122;

  private static final int LAYOUT_ITEMEXPANDABLEFOOTER = 123;

  private static final int LAYOUT_ITEMFACEBOOKCONNECT = 124;

  private static final int LAYOUT_ITEMFILTERCHILD = 125;

  private static final int LAYOUT_ITEMFILTERGROUPVIEW = 126;

  private static final int LAYOUT_ITEMGOCARD = 127;

  private static final int LAYOUT_ITEMGUESTSELECTOR = 128;

  private static final int LAYOUT_ITEMHEADINGDESCRIPTION = 129;

  private static final int LAYOUT_ITEMHOWCREDITWORKS = 130;

  private static final int LAYOUT_ITEMINFOSTEP = 131;

  private static final int LAYOUT_ITEMINFOCARD = 132;

  private static final int LAYOUT_ITEMLANDINGTEASER = 133;

  private static final int LAYOUT_ITEMLOCATIONLIST = 134;

  private static final int LAYOUT_ITEMLOCATIONSEARCH = 135;

  private static final int LAYOUT_ITEMMAPLOCATIONS = 136;

  private static final int LAYOUT_ITEMMAPOTHERCARD = 137;

  private static final int LAYOUT_ITEMMAPPALCARD = 138;

  private static final int LAYOUT_ITEMMENUVIEW = 139;

  private static final int LAYOUT_ITEMMERCHANTDESCRIPTION = 140;

  private static final int LAYOUT_ITEMMERCHANTLISTCARDNORMAL = 141;

  private static final int LAYOUT_ITEMMERCHANTLISTCARDTEST = 142;

  private static final int LAYOUT_ITEMMERCHANTNUMBER = 143;

  private static final int LAYOUT_ITEMMLPSOCIALLINKS = 144;

  private static final int LAYOUT_ITEMMOLNEW = 145;

  private static final int LAYOUT_ITEMMULTIUTILITYCARD = 146;

  private static final int LAYOUT_ITEMNAVIGATIONCARD = 147;

  private static final int LAYOUT_ITEMNBPROMISE = 148;

  private static final int LAYOUT_ITEMNEARBUYPROMISE = 149;

  private static final int LAYOUT_ITEMNOPALLOCATION = 150;

  private static final int LAYOUT_ITEMOFTHREEITEMLAYOUT = 151;

  private static final int LAYOUT_ITEMOFTWOITEMLAYOUT = 152;

  private static final int LAYOUT_ITEMOFFERCHILD = 153;

  private static final int LAYOUT_ITEMOFFERTIMINGS = 154;

  private static final int LAYOUT_ITEMONBOARDINGBOTTOMTITLE = 155;

  private static final int LAYOUT_ITEMONBOARDINGINFOLIST = 156;

  private static final int LAYOUT_ITEMOPCALENDER = 157;

  private static final int LAYOUT_ITEMOPEVENTHEADER = 158;

  private static final int LAYOUT_ITEMOPHEADER = 159;

  private static final int LAYOUT_ITEMOPMERCHANTSUMMARY = 160;

  private static final int LAYOUT_ITEMOPPOSTPAIDBASIC = 161;

  private static final int LAYOUT_ITEMOPPOSTPAIDCLAIM = 162;

  private static final int LAYOUT_ITEMOPPOSTPAIDPAY = 163;

  private static final int LAYOUT_ITEMOPTRAVEL = 164;

  private static final int LAYOUT_ITEMOPENINGHOURS = 165;

  /**
   * This is the highest value, and it equals the number of constants declared: 166 entries
   * numbered 1 to 166. A new layout added after it would take 167 to keep the sequence unbroken
   * and avoid reusing an existing id.
   */
  private static final int LAYOUT_ITEMPALBOOKINGCARD = 166;
}
