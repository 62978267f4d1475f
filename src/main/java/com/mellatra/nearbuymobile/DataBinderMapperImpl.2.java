package com.mellatra.nearbuymobile;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to the internal int constants declared below, in the form the data binding
 * library's DataBinderMapper expects. Each constant stands for one layout and must differ from
 * every other; a repeated value would route two layouts to the same binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants run in steps of one from 167, with no gaps or repeats. A layout inserted in the
   * middle shifts every value after it by one. That also moves the largest value, which the
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP tracks.
   */
  private static final int LAYOUT_ITEMPALMERCHANTCARD = 167;

  private static final int LAYOUT_ITEMPALOFFERDETAIL = 168;

  private static final int LAYOUT_ITEMPALOFFERSTATUS = 169;

  private static final int LAYOUT_ITEMPALOPTION = 170;

  private static final int LAYOUT_ITEMPAYMENTOFFERS = 171;

  private static final int LAYOUT_ITEMPROFILE = 172;

  private static final int LAYOUT_ITEMPROMOMULTIIMAGECARD = 173;

  private static final int LAYOUT_ITEMPROMOSINGLEIMAGECARD = 174;

  private static final int LAYOUT_ITEMPROMOSMALL = 175;

  private static final int LAYOUT_ITEMPROMOV2 = 176;

  private static final int LAYOUT_ITEMPROMOS = 177;

  private static final int LAYOUT_ITEMPROMOTIONCARD = 178;

  private static final int LAYOUT_ITEMRIBBON = 179;

  private static final int LAYOUT_ITEMROOMINFO = 180;

  private static final int LAYOUT_ITEMSELECTEDOFFER = 181;

  private static final int LAYOUT_ITEMSFPROMOMERCHANTLAYOUT = 182;

  private static final int LAYOUT_ITEMSFTYPEMERCHANTLIST = 183;

  private static final int LAYOUT_ITEMSFTYPEOP = 184;

  private static final int LAYOUT_ITEMSOCIAL = 185;

  private static final int LAYOUT_ITEMSTATS = 186;

  private static final int LAYOUT_ITEMSUBCRIPTION = 187;

  private static final int LAYOUT_ITEMTIMEBASEDCARD = 188;

  private static final int LAYOUT_ITEMTIMINGSLOT = 189;

  private static final int LAYOUT_ITEMTRAVELOPTION = 190;

  private static final int LAYOUT_ITEMTRAVELOPTIONONROOMSELECTION = 191;

  private static final int LAYOUT_ITEMTYPEINFO = 192;

  private static final int LAYOUT_ITEMUDOPDEALBOOKTRY = 193;

  private static final int LAYOUT_ITEMUDOPEVENTDEALLAYOUT = 194;

  private static final int LAYOUT_ITEMUDOPMERCHANTEVENT = 195;

  private static final int LAYOUT_ITEMUPDATEBOOKING = 196;

  private static final int LAYOUT_ITEMVALIDON = 197;

  private static final int LAYOUT_ITEMVERSIONNAMESIDEMENU = 198;

  private static final int LAYOUT_ITEMVOUCHERDETAIL = 199;

  private static final int LAYOUT_ITEMVOUCHERINFO = 200;

  private static final int LAYOUT_LANDINGTEASERV2 = 201;

  private static final int LAYOUT_LAYOUTABOUTDEAL = 202;

  private static final int LAYOUT_LAYOUTAMENITIESVIEW = 203;

  private static final int LAYOUT_LAYOUTBGONBOARDING = 204;

  private static final int LAYOUT_LAYOUTBOOKOFFER = 205;

  private static final int LAYOUT_LAYOUTBOOKINGPROMOINFOSECTION = 206;

  private static final int LAYOUT_LAYOUTCALENDAREMPTY = 207;

  private static final int LAYOUT_LAYOUTCATEGORIESCOLLAPSEDVIEW = 208;

  private static final int LAYOUT_LAYOUTCATEGORIESEXPANDEDVIEW = 209;

  private static final int LAYOUT_LAYOUTCATEGORIESMERCHANTLIST = 210;

  private static final int LAYOUT_LAYOUTCOUNTER = 211;

  private static final int LAYOUT_LAYOUTCVVHINT = 212;

  private static final int LAYOUT_LAYOUTDETAILOCCASION = 213;

  private static final int LAYOUT_LAYOUTDETAILTICKETINGCALENDARSECTION = 214;

  private static final int LAYOUT_LAYOUTDETAILTRAVELCALENDARSECTION = 215;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 216;

  private static final int LAYOUT_LAYOUTENTERAMOUNT = 217;

  private static final int LAYOUT_LAYOUTENTERAMOUNTHINT = 218;

  private static final int LAYOUT_LAYOUTFAVUNFAVEMPTY = 219;

  private static final int LAYOUT_LAYOUTFOOTERTABS = 220;

  private static final int LAYOUT_LAYOUTFOOTERTRIPADVISORLIST = 221;

  private static final int LAYOUT_LAYOUTHEADERMERCHANTDETAIL = 222;

  private static final int LAYOUT_LAYOUTHEADERTRIPADVISORLIST = 223;

  private static final int LAYOUT_LAYOUTHEADERVOTING = 224;

  private static final int LAYOUT_LAYOUTINFOACTIONV2 = 225;

  private static final int LAYOUT_LAYOUTINFOCHECKBOX = 226;

  private static final int LAYOUT_LAYOUTINFOINPUT = 227;

  private static final int LAYOUT_LAYOUTINFOTEXTBOX = 228;

  private static final int LAYOUT_LAYOUTINFOLISTONBOARDING = 229;

  private static final int LAYOUT_LAYOUTLANDINGHEADER = 230;

  private static final int LAYOUT_LAYOUTMERCHANTDETAILIMAGEEXPANDEDVIEW = 231;

  private static final int LAYOUT_LAYOUTMERCHANTDETAILIMAGEFOOTER = 232;

  private static final int LAYOUT_LAYOUTMERCHANTDETAILNONSELLINGHEADER = 233;

  private static final int LAYOUT_LAYOUTMERCHANTINFO = 234;

  private static final int LAYOUT_LAYOUTMERCHANTLISTCOACHMARK = 235;

  private static final int LAYOUT_LAYOUTMOLNEW = 236;

  private static final int LAYOUT_LAYOUTMOREOFFERS = 237;

  private static final int LAYOUT_LAYOUTNBPAYCUSTOMERCARESECTION = 238;

  private static final int LAYOUT_LAYOUTNOINTERNETCONNECTION = 239;

  private static final int LAYOUT_LAYOUTOFFERINFOV2 = 240;

  private static final int LAYOUT_LAYOUTOMNIPRESENTPROMOS = 241;

  private static final int LAYOUT_LAYOUTOTHEROPTIONSHEADER = 242;

  private static final int LAYOUT_LAYOUTOTHEROPTIONSSECTION = 243;

  private static final int LAYOUT_LAYOUTPAYBILLCREDITSECTION = 244;

  private static final int LAYOUT_LAYOUTPAYBILLMERGED = 245;

  private static final int LAYOUT_LAYOUTPAYBILLPOPUPCASHBACKSECTION = 246;

  private static final int LAYOUT_LAYOUTPAYMENTFAILUREMSG = 247;

  private static final int LAYOUT_LAYOUTPAYMENTFOOTER = 248;

  private static final int LAYOUT_LAYOUTPAYMENTOPTIONSECTION = 249;

  private static final int LAYOUT_LAYOUTPOPUPTIMINGS = 250;

  private static final int LAYOUT_LAYOUTREDEMPTIONSTEPS = 251;

  private static final int LAYOUT_LAYOUTRESULTEMPTY = 252;

  private static final int LAYOUT_LAYOUTRIBBONV2 = 253;

  private static final int LAYOUT_LAYOUTROWCATEGORY = 254;

  private static final int LAYOUT_LAYOUTSAVEDCARD = 255;

  private static final int LAYOUT_LAYOUTSAVEDCARDSECTION = 256;

  private static final int LAYOUT_LAYOUTSFTRAVELHEADER = 257;

  private static final int LAYOUT_LAYOUTSHARE = 258;

  private static final int LAYOUT_LAYOUTTICKETCALENDARCHILD = 259;

  private static final int LAYOUT_LAYOUTTICKETCALENDARHEADER = 260;

  private static final int LAYOUT_LAYOUTTIMER = 261;

  private static final int LAYOUT_LAYOUTTRAVELCALENDARCHILD = 262;

  private static final int LAYOUT_LAYOUTTRAVELCALENDARHEADER = 263;

  private static final int LAYOUT_LAYOUTVOTINGCARD = 264;

  private static final int LAYOUT_LAYOUTVOUCHERDETAILHEADER = 265;

  private static final int LAYOUT_LAYOUTVOUCHERSECTION = 266;

  private static final int LAYOUT_LISTCALENDARVIEW = 267;

  private static final int LAYOUT_LOGINENTERNUMBER = 268;

  private static final int LAYOUT_MAPVIEWLIST = 269;

  /**
   * This constant, 270, sits before LAYOUT_MERCHANTEXTRAINFO at 271. The numbering follows its own
   * ordering, not the spelling of these names, so a new constant cannot be placed by comparing
   * names alone.
   */
  private static final int LAYOUT_MERRATINGENCHAMENT = 270;

  private static final int LAYOUT_MERCHANTEXTRAINFO = 271;

  private static final int LAYOUT_MERCHANTITEMHEADER = 272;

  private static final int LAYOUT_MERCHANTLISTCARDV2 = 273;

  private static final int LAYOUT_MLPABOUTTHISPLACE = 274;

  private static final int LAYOUT_MLPEVENTLAYOUT = 275;

  private static final int LAYOUT_MLPGALLERYLAYOUT = 276;

  private static final int LAYOUT_MLPMERCHANTRELATEDINFOSECTION = 277;

  private static final int LAYOUT_MLPMOLSECTION = 278;

  private static final int LAYOUT_MLPMOREINFOLAYOUT = 279;

  private static final int LAYOUT_MLPNAVIGATIONINFO = 280;

  private static final int LAYOUT_MLPNBPROMISE = 281;

  private static final int LAYOUT_MLPPRIMARYINFO = 282;

  private static final int LAYOUT_MLPREVIEWLAYOUT = 283;

  private static final int LAYOUT_MLPSECONDARYINFO = 284;

  private static final int LAYOUT_MLPTIMINGINFO = 285;

  private static final int LAYOUT_MOLSUGGESTIONLAYOUT = 286;

  private static final int LAYOUT_MOVIEFORMATPOPUP = 287;

  private static final int LAYOUT_NEWEMPTYLAYOUT = 288;

  private static final int LAYOUT_NEWFOOTERITEM = 289;

  private static final int LAYOUT_NEWITEMINFOCARD = 290;

  private static final int LAYOUT_NEWITEMSFHEADER = 291;

  private static final int LAYOUT_NEWITEMSFHEADERV3 = 292;

  private static final int LAYOUT_NEWONBOARDINGACTIVITY = 293;

  private static final int LAYOUT_NEWSINGLEITEMCARD = 294;

  private static final int LAYOUT_NEWTHREEITEMCARD = 295;

  private static final int LAYOUT_NEWTWOITEMCARD = 296;

  private static final int LAYOUT_NEWUSEREMAILPOPUPLAYOUT = 297;

  private static final int LAYOUT_NUMBERKEYBOARD = 298;

  private static final int LAYOUT_OFFERSTATUSLAYOUTITEM = 299;

  private static final int LAYOUT_OSADDITIONALOPTIONSITEM = 300;

  private static final int LAYOUT_OSBANKOFFERSITEM = 301;

  private static final int LAYOUT_OSCREDITSINFOITEM = 302;

  private static final int LAYOUT_OSHEADERITEM = 303;

  private static final int LAYOUT_OSMERCHANTINFOITEM = 304;

  private static final int LAYOUT_OSOPTIONEXTRAINFOITEM = 305;

  private static final int LAYOUT_OSOPTIONINFOITEM = 306;

  private static final int LAYOUT_OSPROMOOFFERSITEM = 307;

  private static final int LAYOUT_OSRADIOOPTIONITEM = 308;

  private static final int LAYOUT_OSSUMMARYITEM = 309;

  private static final int LAYOUT_PARALLELBULLETSLAYOUT = 310;

  private static final int LAYOUT_PAYMENTPAGESAVEDCARDSLAYOUT = 311;

  private static final int LAYOUT_PROGRESSANIMATIONOTP = 312;

  private static final int LAYOUT_PROMOITEM = 313;

  private static final int LAYOUT_SFFOOTERITEM = 314;

  private static final int LAYOUT_SFVIEWPAGER = 315;

  private static final int LAYOUT_SIGNUPENTERNUMBER = 316;

  private static final int LAYOUT_SIGNUPENTEROTP = 317;

  private static final int LAYOUT_SIMILARMERCHANTITEM = 318;

  private static final int LAYOUT_SIMILARMERCHANTITEMV2 = 319;

  private static final int LAYOUT_SIMILARMERCHANTLAYOUT = 320;

  private static final int LAYOUT_SMALLMERCHANTMARKERSELECTED = 321;

  private static final int LAYOUT_SMALLMERCHANTMARKERUNSELECTED = 322;

  private static final int LAYOUT_THEMEDIALOGLAYOUTWITHIMAGE = 323;

  private static final int LAYOUT_TOOLBARSFHOME = 324;

  private static final int LAYOUT_TOOLBARSFPAL = 325;

  private static final int LAYOUT_TOOLBARSFTRAVEL = 326;

  private static final int LAYOUT_UDMERCHANTLISTCARD = 327;

  private static final int LAYOUT_UNIFIEDMERCHANTV2 = 328;

  /**
   * This is the last and largest constant in the run, at 329, the same number passed as the
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP. A layout appended after it would take 330. The capacity
   * would then need a matching change to keep the array from resizing.
   */
  private static final int LAYOUT_UNIFIEDMERCHANTV5 = 329;

  /**
   * The name marks this as a lookup from layout id to one of the constants above.
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 is what an unknown layout reads
   * as. No constant may take that value, and every one here is 167 or more. The initial capacity
   * of 329 equals the largest constant, LAYOUT_UNIFIEDMERCHANTV5. Putting more entries than the
   * capacity is still correct; the array only grows, at the cost of a copy.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(329);
}
