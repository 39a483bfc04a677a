package com.dalvitro.dalvitro;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the int codes for the data-binding layouts this mapper handles. Each LAYOUT_ constant is a
 * small, app-local number and not an Android resource id. That keeps the codes dense, so they can
 * serve directly as lookup values or switch labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray stores int keys and int values without boxing, in sorted arrays searched by
   * binary search. A lookup therefore costs O(log n) rather than hashing. The 368 is only the
   * starting capacity and the array grows on insert, so it limits nothing. It equals the largest
   * code below, LAYOUT_VIEWVIEWPAGER, so one slot per code from 1 to 368 fits without a resize.
   * get(key) returns 0 when the key is absent, so 0 must never be used as a layout code, or an
   * unknown key would look like a real match.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(368);
  /**
   * Codes rise by one from here to 368. Each must stay unique within the class, since a lookup
   * that yields a code cannot tell apart two layouts sharing it. 184 is not taken by any constant
   * in this list. A new code may reuse it without clashing.
   */
  private static final int LAYOUT_ITEMHOTSEARCH = 183;
  private static final int LAYOUT_ITEMHOTV2SEARCH = 185;
  private static final int LAYOUT_ITEMHOTV3SEARCH = 186;
  private static final int LAYOUT_ITEMIMAGE = 187;
  private static final int LAYOUT_ITEMIMAGEOFVIDEO = 188;
  private static final int LAYOUT_ITEMIMAGESHOPTHELOOKOFVIDEO = 189;
  private static final int LAYOUT_ITEMINPUTTITLE = 190;
  private static final int LAYOUT_ITEMLILYAPPARELCOLLCITON = 191;
  private static final int LAYOUT_ITEMLILYAPPARELTITLE = 192;
  private static final int LAYOUT_ITEMLINEVIEW = 193;
  private static final int LAYOUT_ITEMLISTADDRESS = 194;
  private static final int LAYOUT_ITEMLIVEVIDEOLIVE = 195;
  private static final int LAYOUT_ITEMLIVEVIDEO = 196;
  private static final int LAYOUT_ITEMLOOKBOOKGALSVIEW = 197;
  private static final int LAYOUT_ITEMMATCHPRODUCT = 198;
  private static final int LAYOUT_ITEMMATCHV1DIALOGPRODUCT = 199;
  private static final int LAYOUT_ITEMMATCHV2DIALOGPRODUCT = 200;
  private static final int LAYOUT_ITEMMATCHV2PRODUCT = 201;
  private static final int LAYOUT_ITEMMESSAGECODE = 202;
  private static final int LAYOUT_ITEMMYPONITSHEAD = 203;
  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 204;
  private static final int LAYOUT_ITEMOODTSVIEW = 205;
  private static final int LAYOUT_ITEMOOTDLEVEL = 206;
  private static final int LAYOUT_ITEMOOTDVIEW = 207;
  private static final int LAYOUT_ITEMOOTDSPRODUCT = 208;
  private static final int LAYOUT_ITEMORDERHISTORY = 209;
  private static final int LAYOUT_ITEMORDERPAGETITLESHIPPINGMETHED = 210;
  private static final int LAYOUT_ITEMORDERPRODUCT = 211;
  private static final int LAYOUT_ITEMORDERRETURN = 212;
  private static final int LAYOUT_ITEMORDERVIEW = 213;
  private static final int LAYOUT_ITEMORDERVIEWPRODUCT = 214;
  private static final int LAYOUT_ITEMORDERV2VIEW = 215;
  private static final int LAYOUT_ITEMPAYMETHODWAYVIEW = 216;
  private static final int LAYOUT_ITEMPAYMENTIMGVIEW = 217;
  private static final int LAYOUT_ITEMPAYMENTIMGVIEWCENTER = 218;
  private static final int LAYOUT_ITEMPAYMENTVIEW = 219;
  private static final int LAYOUT_ITEMPAYMENTVIEWSHOPPINGCART = 220;
  private static final int LAYOUT_ITEMPAYMENTV2VIEW = 221;
  /**
   * This code is separate from LAYOUT_ITEMPAYMENTV2VIEW, which holds 221, even though the two
   * names are nearly the same. Keep the two values distinct when renumbering.
   */
  private static final int LAYOUT_ITEMPAYMENV2TVIEW = 222;
  private static final int LAYOUT_ITEMPICKVIEW = 223;
  private static final int LAYOUT_ITEMPONITSCOUPON = 224;
  private static final int LAYOUT_ITEMPONITSCOUPONSIGN = 225;
  private static final int LAYOUT_ITEMPONITSHISTORY = 226;
  private static final int LAYOUT_ITEMPOPUWINDOWSHOME = 227;
  private static final int LAYOUT_ITEMPREPRODUCT = 228;
  private static final int LAYOUT_ITEMPREV2PRODUCT = 229;
  private static final int LAYOUT_ITEMPREV3PRODUCT = 230;
  private static final int LAYOUT_ITEMPREV4PRODUCT = 231;
  private static final int LAYOUT_ITEMPRODUCTALLVIEW = 232;
  private static final int LAYOUT_ITEMPRODUCTCATEGORYVIDEOVIEW = 233;
  private static final int LAYOUT_ITEMPRODUCTCLOG = 234;
  private static final int LAYOUT_ITEMPRODUCTCOLLECTION = 235;
  private static final int LAYOUT_ITEMPRODUCTMATCHSHOPPINGCARTVIEW = 236;
  private static final int LAYOUT_ITEMPRODUCTMATCHVIEW = 237;
  private static final int LAYOUT_ITEMPRODUCTORDERVIEW = 238;
  private static final int LAYOUT_ITEMPRODUCTPRODUCTTHREEVIEW = 239;
  private static final int LAYOUT_ITEMPRODUCTPRODUCTVIEW = 240;
  private static final int LAYOUT_ITEMPRODUCTSELECTVIEW = 241;
  private static final int LAYOUT_ITEMPRODUCTSMARTCARD = 242;
  private static final int LAYOUT_ITEMPRODUCTSMARTCARDSTYLEFOUR = 243;
  private static final int LAYOUT_ITEMPRODUCTV2VIEW = 244;
  private static final int LAYOUT_ITEMPRODUCTV3NONEWVIEW = 245;
  private static final int LAYOUT_ITEMPRODUCTV3VIEW = 246;
  private static final int LAYOUT_ITEMPRODUCTVSHOPSEARCH = 247;
  private static final int LAYOUT_ITEMPRODUCTVIDEOCATEGORYVIEW = 248;
  private static final int LAYOUT_ITEMPRODUCTVIEW = 249;
  private static final int LAYOUT_ITEMPRODUCTVIEWHOME = 250;
  private static final int LAYOUT_ITEMPRODUCTVIEWHORIZONTAL = 251;
  private static final int LAYOUT_ITEMPRODUCTWISH = 252;
  private static final int LAYOUT_ITEMPRODUCTWISILISTVIEW = 253;
  private static final int LAYOUT_ITEMPRODUCTFLASHVIEW = 254;
  private static final int LAYOUT_ITEMPRODUCTLIVEVIEW = 255;
  private static final int LAYOUT_ITEMPRODUTHEADYOUTUBE = 256;
  private static final int LAYOUT_ITEMRANKPRODUCTVIEW = 257;
  private static final int LAYOUT_ITEMRECOMMENDEDPRODUCT = 258;
  private static final int LAYOUT_ITEMREVIEW = 259;
  private static final int LAYOUT_ITEMREVIEWEDHEAD = 260;
  private static final int LAYOUT_ITEMSEARCHPRODUCT = 261;
  private static final int LAYOUT_ITEMSEARCHWORD = 262;
  private static final int LAYOUT_ITEMSELECTADDRESS = 263;
  private static final int LAYOUT_ITEMSELECTCOUPON = 264;
  private static final int LAYOUT_ITEMSELECTCOUPONEXPIRED = 265;
  private static final int LAYOUT_ITEMSELECTITEMS = 266;
  private static final int LAYOUT_ITEMSELFQUESTION = 267;
  private static final int LAYOUT_ITEMSHIPPINGMETHOD = 268;
  private static final int LAYOUT_ITEMSHOPCOLLECTION = 269;
  private static final int LAYOUT_ITEMSHOPCOLLECTIONGALS = 270;
  private static final int LAYOUT_ITEMSHOPCRAZYZONE = 271;
  private static final int LAYOUT_ITEMSHOPPINGBAGMINIADDRESS = 272;
  private static final int LAYOUT_ITEMSHOPPINGCARTGIFT = 273;
  private static final int LAYOUT_ITEMSHOPPINGCARTGIFTOFMANZENG = 274;
  private static final int LAYOUT_ITEMSHOPPINGCARTGIFTOFMANZENGSHOPPINGCART = 275;
  private static final int LAYOUT_ITEMSHOPPINGCARTORDERITEMWAIT = 276;
  private static final int LAYOUT_ITEMSHOPPINGCATLINE2PX = 277;
  private static final int LAYOUT_ITEMSHOWSPRODUCT = 278;
  private static final int LAYOUT_ITEMSIMPLEPRODUCT = 279;
  private static final int LAYOUT_ITEMTICKETVIEW = 280;
  private static final int LAYOUT_ITEMTRACKORDER = 281;
  private static final int LAYOUT_ITEMVALLEYGIRLCOLLCITON = 282;
  private static final int LAYOUT_ITEMVENDORSPOTLIGHTVIEW = 283;
  private static final int LAYOUT_ITEMVOTESHOWVIEW = 284;
  private static final int LAYOUT_ITEMWALLETCHECKED = 285;
  private static final int LAYOUT_ITEMWALLETUSEHISTORY = 286;
  private static final int LAYOUT_ITEMZONEPRODUCT = 287;
  private static final int LAYOUT_NOTIFYITEMTICKETNOTIFTY = 288;
  private static final int LAYOUT_ORDERDETAIL01HEADVIEW = 289;
  private static final int LAYOUT_ORDERDETAILHEADVIEW = 290;
  private static final int LAYOUT_POPUWINDOWCOUNTRY = 291;
  private static final int LAYOUT_POPUWINDOWSGIFTSWINDOWS = 292;
  private static final int LAYOUT_POPUWINDOWSLISTPAYMENT = 293;
  private static final int LAYOUT_POPUWINDOWSSHOPPINGCART = 294;
  private static final int LAYOUT_POPWINREGISTER = 295;
  private static final int LAYOUT_POPWINRESETPASSWARD = 296;
  private static final int LAYOUT_POPWWINDOWSCOUPON = 297;
  private static final int LAYOUT_PRODUCTHEADREVIEWES = 298;
  private static final int LAYOUT_PRODUCTHEADVIEW = 299;
  private static final int LAYOUT_PWINVIEWINDICATOR = 300;
  private static final int LAYOUT_SHOPBOUTIQUEBAR = 301;
  private static final int LAYOUT_SHOPCOLLECTIONBANNER = 302;
  private static final int LAYOUT_SHOPCOLLECTIONFLASH = 303;
  private static final int LAYOUT_SHOPCOLLECTIONV2 = 304;
  private static final int LAYOUT_SHOPDALIYNEWV2 = 305;
  private static final int LAYOUT_SHOPGALSHOMEPRODUCT = 306;
  private static final int LAYOUT_SHOPITEMATHOME = 307;
  private static final int LAYOUT_SHOPITEMBANNER = 308;
  private static final int LAYOUT_SHOPITEMBANNERHADTITLE = 309;
  private static final int LAYOUT_SHOPITEMCARD = 310;
  private static final int LAYOUT_SHOPITEMCLASSIFY = 311;
  private static final int LAYOUT_SHOPITEMEDITPICKS = 312;
  private static final int LAYOUT_SHOPITEMFLASHDEAL = 313;
  private static final int LAYOUT_SHOPITEMGALS = 314;
  private static final int LAYOUT_SHOPITEMHOMETITLE = 315;
  private static final int LAYOUT_SHOPITEMIMGVIEW = 316;
  private static final int LAYOUT_SHOPITEMNEWARRIVAL = 317;
  private static final int LAYOUT_SHOPITEMNEWTRENDINGNOW = 318;
  private static final int LAYOUT_SHOPITEMNONEVIEW = 319;
  private static final int LAYOUT_SHOPITEMOUTFITS = 320;
  private static final int LAYOUT_SHOPITEMOUTFITSLIST = 321;
  private static final int LAYOUT_SHOPITEMPREORDER = 322;
  private static final int LAYOUT_SHOPITEMVIDEO = 323;
  private static final int LAYOUT_SHOPITEMVIEWFLIPPER = 324;
  private static final int LAYOUT_SHOPSALEVIEW = 325;
  private static final int LAYOUT_SHOPPINGFRAGMENTITEMTIMEDOWN = 326;
  private static final int LAYOUT_TOOLBARCATEGORY = 327;
  private static final int LAYOUT_TOOLBARFILTERDIALOG = 328;
  private static final int LAYOUT_TOOLBARHOME = 329;
  private static final int LAYOUT_TOOLBARHOMECATEGORY = 330;
  private static final int LAYOUT_TOOLBARMAIN = 331;
  private static final int LAYOUT_TOOLBARPRODUCT = 332;
  private static final int LAYOUT_TOOLBARPRODUCTMAIN = 333;
  private static final int LAYOUT_TOOLBARSHOWCASE = 334;
  private static final int LAYOUT_TOOLBARVOTE = 335;
  private static final int LAYOUT_VIEWALLREVIEWHEAD = 336;
  private static final int LAYOUT_VIEWCOUNTDOWN = 337;
  private static final int LAYOUT_VIEWDRAWERFILTERDOUBLESEEK = 338;
  private static final int LAYOUT_VIEWEDITVARIANT = 339;
  private static final int LAYOUT_VIEWEDITVARIANTOUT = 340;
  private static final int LAYOUT_VIEWEDITGALS = 341;
  private static final int LAYOUT_VIEWEDITPRODUCT = 342;
  private static final int LAYOUT_VIEWEDITPRODUCTCASE = 343;
  private static final int LAYOUT_VIEWEMPTY = 344;
  private static final int LAYOUT_VIEWFUNCTOOLBAR = 345;
  private static final int LAYOUT_VIEWINCLUDESELECTVARIANT = 346;
  private static final int LAYOUT_VIEWINDICATOR = 347;
  private static final int LAYOUT_VIEWITEMREVIEW = 348;
  private static final int LAYOUT_VIEWMODELINFO = 349;
  private static final int LAYOUT_VIEWNORMALBALCKTOOLBAR = 350;
  private static final int LAYOUT_VIEWNORMALTOOLBAR = 351;
  private static final int LAYOUT_VIEWORDERCONFIRMHEAD = 352;
  private static final int LAYOUT_VIEWORDERITEMHEAD = 353;
  private static final int LAYOUT_VIEWORDERSTOOLBAR = 354;
  private static final int LAYOUT_VIEWPREORDER = 355;
  private static final int LAYOUT_VIEWPRODUCTHEAD = 356;
  private static final int LAYOUT_VIEWPRODUCTIMAGE = 357;
  private static final int LAYOUT_VIEWPRODUCTOUTSELECT = 358;
  private static final int LAYOUT_VIEWPRODUCTSELECT = 359;
  private static final int LAYOUT_VIEWPRODUCTSELECTLISTITEM = 360;
  private static final int LAYOUT_VIEWPRODUCTSHOWIMAGE = 361;
  private static final int LAYOUT_VIEWSEARCHHISTORY = 362;
  private static final int LAYOUT_VIEWSEARCHRESULT = 363;
  private static final int LAYOUT_VIEWSELECTVARIANT = 364;
  private static final int LAYOUT_VIEWSHOPTHELOOKHEAD = 365;
  private static final int LAYOUT_VIEWTRACKTOOLBAR = 366;
  private static final int LAYOUT_VIEWVARIANTSELECT = 367;
  /**
   * This is the highest code. The starting capacity of INTERNAL_LAYOUT_ID_LOOKUP matches it. When
   * appending a larger code, raise that figure to match, so the first fill stays within one
   * allocation. Leaving it unchanged still works, at the cost of one growth step.
   */
  private static final int LAYOUT_VIEWVIEWPAGER = 368;
}
