/*
 * Static helpers for an Android app's UI layer: toasts, unit and money formatting, barcode
 * bitmaps, string and HTML shaping, file sharing and download, WebView SSL prompts and teardown,
 * refresh-layout state, visibility checks, device queries and checkout document checks. Every
 * method is static, and those that resolve resource ids go through BaseApplication.getContext().
 * The toast helpers share ToastUtils' global style and gravity, which each one sets again right
 * before showing, and the black ones reuse one lazily built BlackCustomToastStyle. The SSL helpers
 * share one MMKV boolean: the dialog's OK button writes it and handleCustomerAgreeSslError reads
 * it to skip the dialog on later errors. Many helpers catch their own exceptions and fall back to
 * false, zero, an empty string or null instead of throwing.
 */
package com.dalvitro.dalvitro.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.style.BlackCustomToastStyle;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.BagSettleEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.exception.ApiException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.WhiteToastStyle;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.ypx.imagepicker.utils.ScreenUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIUitls {

    /**
     * Opaque ARGB colors written per module by creatBarcode; the leading ff byte keeps alpha at
     * full.
     */
    private final static int BLACK = 0xff000000;
    private final static int WHITE = 0xffFFFFFF;
    /**
     * Created on the first black toast by the setToastUtils overloads or setCenterToastUtils and
     * reused afterward, so those toasts share one style instance.
     */
    private static BlackCustomToastStyle blackCustomToastStyle;
    /**
     * Symbology passed to ZXing by creatBarcode; it is a static non-final field, so any assignment
     * changes the format for all later barcodes.
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    /**
     * Empty or null messages are dropped here, so no blank toast appears.
     */
    public static void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            setToastUtils(msg);
        }
    }

    /**
     * offsetY is handed to ToastUtils.setGravity as the vertical offset from the centered
     * position.
     */
    public static void showToast(String msg, int offsetY) {
        if (!TextUtils.isEmpty(msg)) {
            setToastUtils(msg,offsetY);
        }
    }

    /**
     * text is parsed with Html.fromHtml, so tags in it are rendered rather than shown literally.
     */
    public static void showCenterToast(Context context, String text) {
        ToastUtils.setView(R.layout.view_my_toast);
        ToastUtils.setGravity(Gravity.CENTER);
        ToastUtils.show(Html.fromHtml(text));
    }

    public static void showUpdateSuccessToast(Context context, String text) {
        ToastUtils.setView(R.layout.view_update_toast);
        ToastUtils.setGravity(Gravity.CENTER);
        ToastUtils.show(Html.fromHtml(text));
    }

    /**
     * Goes through the same setToastUtils path as showToast(String), but without the empty-message
     * check.
     */
    public static void showLongToast(String msg) {
        setToastUtils(msg);
    }

    /**
     * msgid must be a valid string resource, or getString throws Resources.NotFoundException.
     */
    public static void showToast(int msgid) {
        setToastUtils(getString(msgid));
    }

    public static void showCenterToast(int msgid) {
        setCenterToastUtils(getString(msgid));
    }

    public static Resources getResource() {
        return BaseApplication.getContext().getResources();
    }

    public static String getString(int msgid) {
        return getResource().getString(msgid);
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest instead of truncating: with density 2.75,
     * 10 dip gives 10 * 2.75 + 0.5 = 28.0, so 28 px.
     */
    public static int dip2px(int dip) {
        float density = getResource().getDisplayMetrics().density;
        int px = (int) (dip * density + 0.5);
        return px;
    }

    /**
     * Inverse of dip2px with the same rounding: 28 px at density 2.75 gives 28 / 2.75 + 0.5 ≈
     * 10.68, cast to 10.
     */
    public static int px2dip(int px) {
        float density = getResource().getDisplayMetrics().density;
        int dp = (int) (px / density + 0.5);
        return dp;
    }

    /**
     * price is taken in hundredths and formatted with exactly two decimals behind a fixed "=$"
     * prefix: 1999 becomes "=$19.99" and 5 becomes "=$0.05".
     */
    public static String credisNumber(int price) {
        return "=$" + new DecimalFormat("0.00").format(price * 1.0f / 100);
    }

    public static Bitmap creatBarcode(String str, int width, int height) {
        // The bitmap is sized from the matrix ZXing returns, not from the width and height
        // arguments.
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = multiFormatWriter.encode(str, barcodeFormat, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
            // A WriterException yields null, so callers must check the result before using it.
            return null;
        }
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        // Row-major pixel buffer: module (x, y) lands at index y * w + x, so with w = 3 the module
        // at x = 2, y = 1 is index 5.
        int[] data = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (bitMatrix.get(x, y))
                    data[y * w + x] = BLACK;
                else
                    data[y * w + x] = WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Stride w matches the row-major layout of data, so each matrix row maps to one bitmap
        // row.
        bitmap.setPixels(data, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static List<String> getListBody(String body) {
        List<String> lsrReturn = new ArrayList<>();
        try {
            // Expects a JSON object whose "portugal" key holds an array of objects each with a
            // "message" string, and collects those strings in array order.
            JSONObject jsonObject = new JSONObject(body);
            JSONArray jsonArr = jsonObject.getJSONArray("portugal");
            for (int i = 0; i < jsonArr.length(); i++) {
                lsrReturn.add(jsonArr.getJSONObject(i).getString("message"));
            }
        } catch (JSONException e) {
            // On a parse error the list is still returned with whatever messages were added before
            // it, so it may be empty or partial.
            e.printStackTrace();
        }
        return lsrReturn;
    }


    public static boolean writeResponseBodyToDisk(ResponseBody body, Context context) {
        try {
            ContextWrapper cw = new ContextWrapper(context);
            // Writes into the app-specific external Music directory; the fixed name download.pdf
            // means each call overwrites the previous download.
            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_MUSIC);

            File pdfFile = new File(directory, "download.pdf");
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdfFile);

                // Copies in 4096-byte chunks until read returns -1 at end of stream; write uses
                // the count from each read so the final partial chunk is not padded.
                while (true) {
                    int read = inputStream.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The streams are closed here even after the early return; an IOException from
                // close escapes to the outer catch, so the method then returns false even though
                // the copy finished.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }


    public static void shareFile(Context context, String fileDir) {
        if (TextUtils.isEmpty(fileDir))
            return;
        checkFileUriExposure();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fileDir)));
        intent.setType("*/*");//此处可发送多种文件
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the chooser.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
    public static void shareFileText(Context context, String fileDir) {
        if (TextUtils.isEmpty(fileDir))
            return;
        checkFileUriExposure();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fileDir)));
        intent.setType("*/*");//此处可发送多种文件
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
    /**
     * Picks the first resolved activity whose lowercased package name starts with prefix and pins
     * the intent to it; prefix is compared as given, so an uppercase prefix never matches, and
     * with no match the intent is left unchanged.
     */
    public static void filterByPackageName(Context context, Intent intent, String prefix) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith(prefix)) {
                intent.setPackage(info.activityInfo.packageName);
                break;
            }
        }
    }

    /**
     * Form-encodes link as UTF-8, so spaces become "+" and reserved characters are
     * percent-escaped: "a b&c" becomes "a+b%26c". Every Java platform must support UTF-8, so the
     * empty-string branch is not reached in practice.
     */
    public static String urlEncode(String link) {
        try {
            return URLEncoder.encode(link, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * setVmPolicy replaces the process-wide VM policy, so this affects all StrictMode VM checks,
     * not only the share that called it.
     */
    private static void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * 首字母转小写
     */
    public static String toLowerCaseFirstOne(String s) {
        // s must be non-empty and non-null, since charAt(0) throws otherwise. "Color" becomes
        // "color"; a string already starting lowercase is returned unchanged.
        if (Character.isLowerCase(s.charAt(0)))
            return s;
        else
            return (new StringBuilder()).append(Character.toLowerCase(s.charAt(0))).append(s.substring(1)).toString();
    }

    /**
     * 首字母转大写
     */
    public static String toUpperCaseFirstOne(String s) {
        // Unlike toLowerCaseFirstOne, null and "" are handled and return "". "red" becomes "Red".
        if (StringUtils.isEmpty(s))
            return "";
        if (Character.isUpperCase(s.charAt(0)))
            return s;
        else
            return (new StringBuilder()).append(Character.toUpperCase(s.charAt(0))).append(s.substring(1)).toString();
    }

    /**
     * Capitalizes each semicolon-separated segment, then wraps every ":value;" run in a gray font
     * tag for Html rendering. Example: "color:red;size:M;" becomes "Color:red;Size:M;", then
     * "Color <font color='#999999' >:red;</font>Size <font color='#999999' >:M;</font>", and
     * finally each ";" gains a trailing space.
     */
    public static String getDescriptionHtml(String str) {
        String splitMian = ";";
        String[] modelsType = StringUtils.split(str, splitMian);
        for (String temp : modelsType) {
            if (StringUtils.isEmpty(temp) || temp.trim().equals(""))
                continue;
            // String.replace swaps every occurrence of the segment in the whole string, not only
            // the one at this position.
            str = str.replace(temp, toUpperCaseFirstOne(temp.replace("", "")));
        }
        try {
            // Matches a colon, then a run of word characters, digits, hyphens, parentheses, dots
            // or literal pipe characters, then a semicolon; values holding spaces or other
            // punctuation get no gray tag.
            String reg = ":[\\w|\\d|\\-|\\(|\\)|\\.]+;";
            Pattern pattern = Pattern.compile(reg);
            Matcher matcher = pattern.matcher(str);
            StringBuffer buffer = new StringBuffer();
            while (matcher.find()) {
                // quoteReplacement keeps any $ or backslash in the matched text from being read as
                // a group reference.
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(" <font color='#999999' >" + matcher.group() + "</font>"));
            }
            matcher.appendTail(buffer);
            // Runs after tagging, so parentheses are already inside the gray spans: a tagged
            // ":(M);" ends up as ": M; ".
            str = buffer.toString().replace(";", "; ").replace("(", " ").replace(")", "");
        } catch (Exception ex) {

        }
        // If the tagging step throws, str still holds the capitalized text and is returned as is.
        return str;
    }


    /**
     * Title-cases each whitespace-separated word and joins them with single spaces: "hELLO
     * wORLD" becomes "Hello World".
     */
    public static String getConvert(String kw) {
        String[] split = kw.split("\\s+");//根据任意空格分隔
        StringBuffer sb = new StringBuffer();
        if (split != null && split.length > 0) {//判断数组不能为空
            try {
                for (String str : split) {
                    //遍历元素，首字母转成大写，其余转成小写
                    String firstLetter = str.substring(0, 1);
                    String rest = str.substring(1);
                    sb.append(firstLetter.toUpperCase() + rest.toLowerCase() + " ");
                }
            } catch (Exception ex) {
                // An empty token makes substring(0, 1) throw, which happens only when kw is "" or
                // starts with whitespace; that token comes first, so nothing has been built yet
                // and the trimmed original kw is returned.
                try {
                    sb.append(kw);
                }catch (Exception ex2){
                    ex2.printStackTrace();
                }
            }
        }
        return sb.toString().trim();
    }

    /**
     * Treats arrByte as a zero-terminated buffer: only bytes before the first 0 are decoded as
     * GBK, so {0x41, 0x42, 0x00, 0x43} yields "AB"; with no zero byte the whole array is used.
     */
    public static String byteToString(byte[] arrByte) {
        int iLen = arrByte.length;// 预期长度
        for (int i = 0; i < arrByte.length; i++) {
            if (arrByte[i] == 0) {//查找结束符 0 的位置
                iLen = i;
                break;
            }
        }
        byte[] arrSSID = new byte[iLen];
        Arrays.fill(arrSSID, (byte) 0);// 清空数组
        System.arraycopy(arrByte, 0, arrSSID, 0, iLen);// 从arrByte复制数组
        // Stays "" if the GBK charset is unavailable.
        String str = "";
        try {
            str = new String(arrSSID, "GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Searches the first argument for kw ignoring case and wraps each hit in a dark font tag while
     * keeping its original casing: text "Red Dress" with kw "dress" gives "Red <font
     * color=\"#222222\">Dress</font>".
     */
    public static String matcherSearchTitle(String color, String kw) {
        // Pattern.quote makes kw literal, so characters like "." or "+" in a search term match
        // themselves; String.valueOf turns a null kw into the text "null".
        String regEx = "(?i)" + Pattern.quote(String.valueOf(kw));//不区分大小写
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(color);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(buffer, Matcher.quoteReplacement("<font color=\"#222222\">" + matcher.group() + "</font>"));
        }
        matcher.appendTail(buffer);

        return buffer.toString();
    }

    /**
     * The viewport meta fixes the page to device width, and the img rule shrinks wide images to
     * the WebView width while keeping their aspect ratio; bodyHTML is inserted without escaping.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Whitespace runs collapse into one separator, but leading whitespace still yields an empty
     * first element: "  a b" gives ["", "a", "b"].
     */
    public static String[] getSplitString(String kw) {
        String[] split = kw.split("\\s+");//根据任意空格分隔
        return split;
    }

    /**
     * ToastUtils holds style and gravity globally, so both are set on every call before showing;
     * 150 is passed as the vertical offset from center.
     */
    public static void setToastUtils(Object msg) {
        if (blackCustomToastStyle == null) {
            blackCustomToastStyle = new BlackCustomToastStyle();
        }
        ToastUtils.setStyle(blackCustomToastStyle);
        ToastUtils.setGravity(Gravity.CENTER, 0, 150);
        ToastUtils.showShort(msg);
    }

    public static void setToastUtils(Object msg,int offsetY) {
        if (blackCustomToastStyle == null) {
            blackCustomToastStyle = new BlackCustomToastStyle();
        }
        ToastUtils.setStyle(blackCustomToastStyle);
        ToastUtils.setGravity(Gravity.CENTER, 0, offsetY);
        ToastUtils.showShort(msg);
    }

    /**
     * Same cached style as setToastUtils, but centered with no offset.
     */
    public static void setCenterToastUtils(Object msg) {
        if (blackCustomToastStyle == null) {
            blackCustomToastStyle = new BlackCustomToastStyle();
        }
        ToastUtils.setStyle(blackCustomToastStyle);
        ToastUtils.setGravity(Gravity.CENTER);
        ToastUtils.showShort(msg);
    }

    /**
     * Builds a new style object per call, unlike the cached black custom style.
     */
    public static void setToastWhiteUtils(Object msg) {
        ToastUtils.setStyle(new WhiteToastStyle());
        ToastUtils.setGravity(Gravity.CENTER);
        ToastUtils.showShort(msg);
    }

    public static void setToastBlackUtils(Object msg) {
        ToastUtils.setStyle(new BlackToastStyle());
        ToastUtils.setGravity(Gravity.CENTER);
        ToastUtils.showShort(msg);
    }

    /**
     * Returns false for a null context or when the system has no Wi-Fi network entry; otherwise
     * reflects whether that Wi-Fi network is connected. Other transports such as mobile data do
     * not count.
     */
    public static Boolean isConnectWifi(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo == null) {
            return false;
        }
        return networkInfo.isConnected();
    }

    //传入view  判断view的显示百分比
    public static float getViewVisiblePercent(View view) {
        // Fraction of the view's height currently on screen: a 200 px view whose visible rect
        // spans top 50 to bottom 200 gives 150 / 200 = 0.75. A view with no visible part returns
        // 0.
        if (view == null) {
            return 0.0f;
        }
        try {
            float h = view.getHeight();
            Rect rect = new Rect();
            if (!view.getLocalVisibleRect(rect)) {
                return 0.0f;
            }
            float bottom = rect.bottom;
            float top = rect.top;
            return (bottom - top) / h;
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /**
     * Any failure while querying, such as a null context, is reported as disabled.
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
        }
        return isOpened;
    }

    /**
     * Returns silently for a finishing activity or a missing file, so the caller gets no result in
     * those cases.
     */
    public static void sharedToIns(Activity activity, File mFile) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mFile == null || !mFile.exists()) {
            return;
        }
        // The authority is the package name plus ".fileprovider", so a matching FileProvider must
        // be declared for this package and must cover the file's directory, or getUriForFile
        // throws IllegalArgumentException.
        Uri imgUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", mFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imgUri);
        // The grant flags let the receiving app open the content Uri; setPackage below limits
        // resolution to that one package.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TITLE, "share oneHope");
        intent.setPackage("com.instagram.android");
        // The outcome arrives in the activity's onActivityResult under request code 8888.
        activity.startActivityForResult(intent, 8888);
    }

    public static String getParamByKeyGetAll(String getUrl, String paramName) {
        getUrl = StringEscapeUtils.unescapeJava(getUrl);
        try {
            String paramValue = "";
            if (TextUtils.isEmpty(getUrl) || TextUtils.isEmpty(paramName)) {
                return paramValue;
            }
            // The "?" form is checked first; "&" is used only when it is absent.
            if (getUrl.contains("?" + paramName + "=")) {
                paramValue = getUrl.substring(getUrl.lastIndexOf("?" + paramName + "=") + ("?" + paramName + "=").length());
            } else if (getUrl.contains("&" + paramName + "=")) {
                // "?" and "&" are both one character, so the prefix length is the same either way.
                paramValue = getUrl.substring(getUrl.lastIndexOf("&" + paramName + "=") + ("?" + paramName + "=").length());
            }
            if (!TextUtils.isEmpty(paramValue) && paramValue.contains("&") && !paramValue.contains("?")) {
                paramValue = paramValue.replaceFirst("&", "?");
            }
            if (TextUtils.isEmpty(paramValue)) {
                return "";
            }
            return paramValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens this app's notification settings: API 26+ passes EXTRA_APP_PACKAGE, API 21 to 25 pass
     * the "app_package" and "app_uid" extras, and older releases fall back to the app details
     * screen. NEW_TASK allows a non-Activity context; a null context does nothing.
     */
    public static void gotoSet(Context context) {
        if (context != null) {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Shows the dialog from handleWhiteWebViewSslErrorDialog unless it is null or already visible,
     * so repeated SSL errors do not stack dialogs.
     */
    public static void handleWhiteWebView(AlertDialog mSslErrorDialog) {
        if (mSslErrorDialog != null && !mSslErrorDialog.isShowing()) {
            mSslErrorDialog.show();
        }
    }

    /**
     * Builds but does not show the SSL prompt, and returns null when the WebView is null.
     */
    public static AlertDialog handleWhiteWebViewSslErrorDialog(WebView easyWebView, SslErrorHandler handler) {
        AlertDialog mSslErrorDialog = null;
        if (easyWebView != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(easyWebView.getContext());
            builder.setMessage(Html.fromHtml("<font color='#222222'>" + easyWebView.getContext().getResources().getString(R.string.ssl_righ_go_on) + "</font>"));
            // Not cancelable, so back presses and outside touches cannot dismiss it without a
            // button choice.
            builder.setCancelable(false);
            builder.setPositiveButton(easyWebView.getContext().getResources().getString(R.string.ok), (dialog, which) -> {
                if (handler != null) {
                    // OK proceeds and stores the agreement flag, which handleCustomerAgreeSslError
                    // reads to proceed on later errors without a dialog.
                    handler.proceed();

                    //添加是否需要弹窗的开关
                    MmkvUtil.INSTANCE.encode("app_webview_ssl_error_agree_constant", true);
                }
                // Both buttons report the click to SensorsDataAutoTrackHelper after handling it.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            builder.setNegativeButton(easyWebView.getContext().getResources().getString(R.string.cancel), (dialog, which) -> {
                if (handler != null) {
                    // Cancel does not write the flag, so the prompt appears again on the next
                    // error.
                    handler.cancel();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            mSslErrorDialog = builder.create();
            // Widens the dialog to 90 percent of screen width before it is shown.
            ausizeDialogSize(mSslErrorDialog, easyWebView.getContext());
        }
        return mSslErrorDialog;
    }


    /**
     * Does nothing off the main thread, since WebView methods must run on the UI thread.
     */
    public static void clearWebview(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // Loading about:blank first replaces the page, so its scripts and media stop before the
        // view is detached and destroyed.
        webView.loadUrl("about:blank");
        JSHookAop.loadUrl(webView,"about:blank");

        webView.stopLoading();
        if (webView.getHandler() != null) {
            // Drops pending messages on the view's handler so none run against the destroyed
            // WebView.
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            // Detached from its parent before destroy(), which expects the WebView to be out of
            // the view hierarchy.
            parent.removeView(webView);
        }
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        if (webView.getSettings() != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
        webView.clearCache(true);
        // After destroy the caller must not use this WebView again.
        webView.destroy();
        //清空cookie
        if (context != null) {
            // Cookie clearing is app-wide: it wipes cookies for every WebView in the process, not
            // only this one, and is skipped when context is null.
            CookieSyncManager.createInstance(context.getApplicationContext());
            CookieManager instance = CookieManager.getInstance();
            instance.removeSessionCookies(null);//移除所有的会话 Cookie
            instance.removeAllCookie();//移除所有的 Cookie
            // API 21+ persists the removal with flush; older releases use CookieSyncManager.sync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                instance.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        }
    }


    // 处理客户同意
    public static Boolean handleCustomerAgreeSslError(SslErrorHandler handler) {
        // Proceeds without asking only when the stored flag is true and a handler exists; on false
        // the handler is left untouched for the caller to resolve.
        if (MmkvUtil.INSTANCE.decodeBoolean("app_webview_ssl_error_agree_constant", false) && handler != null) {
            //不显示,继续执行
            handler.proceed();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prefers the server-provided result text and otherwise shows the generic network-unavailable
     * string.
     */
    public static void showOfWebSiteError(ApiException e) {
        if (e != null && !TextUtils.isEmpty(e.result)) {
            showToast(e.result);
        } else {
            showNetError();
        }
    }

    public static void showNetError() {
        showToast(R.string.net_unavailable);
    }

    /**
     * Exceptions from scrollToPosition are printed and swallowed; a null RecyclerView is ignored.
     */
    public static void recyclerViewScrollToPosition(RecyclerView recyclerView, int position){
        if (recyclerView!=null){
            try {
                recyclerView.scrollToPosition(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * setFilters replaces every existing InputFilter on the field, including any max-length filter
     * set in XML.
     */
    public static void setPointLimit(EditText editText, int length){
        if (editText!=null){
            editText.setFilters(new InputFilter[]{new PointLengthFilter(length)});
        }
    }
    /**
     * Pattern {100, 100} means wait 100 ms, then vibrate 100 ms; repeat index -1 plays it once. A
     * missing service or permission error is caught.
     */
    public static void setVibrate(Activity activity){
        if (activity!=null){
            try {
                Vibrator vibrator = (Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{100, 100}, -1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Margins are in pixels and applied only when the layout params support margins; other views
     * are left unchanged.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        try {
            if (v != null && v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                p.setMargins(l, t, r, b);
                v.requestLayout();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * status 0 marks failure, 1 success and 2 success with no more data; any other value is
     * ignored. isloadMore picks footer or header and must not be null, since it is unboxed.
     */
    public static void setRefreshAndLoadMore(SmartRefreshLayout mRefreshLayout,int status,Boolean isloadMore){
        if (mRefreshLayout!=null){
            if (status==0){
                if (isloadMore){
                    mRefreshLayout.finishLoadMore(false);
                }else {
                    mRefreshLayout.finishRefresh(false);
                }
            }else  if (status==1){
                //成功
                if (isloadMore){
                    mRefreshLayout.finishLoadMore(true);
                }else {
                    mRefreshLayout.finishRefresh(true);
                    // A successful refresh clears an earlier no-more-data state so loading more
                    // works again.
                    mRefreshLayout.setNoMoreData(false);
                }
            }else  if (status==2){
                //没有更多数据
                if (isloadMore){
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    mRefreshLayout.finishRefreshWithNoMoreData();
                }
            }
        }
    }

    /**
     * Moves the view along Y from 0 to +2 dp to -2 dp and back, forever, 1500 ms per pass. The
     * animator is stored as the view's tag, replacing any earlier tag, so the caller can fetch and
     * cancel it later.
     */
    public static void simuUpDownAnim(View view, Context context) {
        if (context!=null){
            try {
                ObjectAnimator mUpAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, XPopupUtils.dp2px(context, 2f), XPopupUtils.dp2px(context, -2f));
                mUpAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                mUpAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mUpAnimator.setInterpolator(new LinearInterpolator());
                mUpAnimator.setDuration(1500);
                mUpAnimator.start();
                view.setTag(mUpAnimator);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    //是否是某个手机品牌
    public static boolean getPhoneBrand(String brand) {
        // Compares brand, after TextNotEmptyUtilsKt.isEmptyNotNull, with Build.MANUFACTURER
        // ignoring case; any exception yields false.
        try {
            String manufacturer = Build.MANUFACTURER;
            String condition = TextNotEmptyUtilsKt.isEmptyNotNull(brand);
            if (condition.equalsIgnoreCase(manufacturer)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否鸿蒙系统
     */
    public static boolean isHarmonyOs() {
        // Looks up a vendor build class by reflection; where it is absent Class.forName throws and
        // the Throwable catch returns false.
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked as a static method; the class object is passed only as the
            // ignored receiver.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 获取鸿蒙版本
     */
    public static String getHarmonyVersion() {
        // Returns "" when the property is unset or cannot be read.
        return getProp("hw_sc.build.platform.version", "");
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(String) through reflection; an empty value
     * or any Throwable yields defaultValue.
     */
    private static String getProp(String property, String defaultValue) {
        try {
            @SuppressWarnings("rawtypes")
            Class spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", new Class[]{String.class});
            String value = (String) method.invoke(spClz, new Object[]{property});
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
            return value;
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Counts the view visible when its local visible rect lies within 0 and the view's own height.
     */
    public static boolean isVisible(View view) {
        if (view == null) {
            return false;
        }
        try {
            Rect rect = new Rect();
            view.getLocalVisibleRect(rect);
            if (rect.top >= 0 && rect.bottom <= view.getHeight()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Integer percentage of the view's height on screen: 150 visible rows of a 200 px view give
     * 150 * 100 / 200 = 75. A zero-height view makes the division throw ArithmeticException, which
     * the catch turns into 0.
     */
    public static int getVisibilePercent(View view) {
        if (view == null) {
            return 0;
        }
        try {
            Rect rect = new Rect();
            view.getLocalVisibleRect(rect);
            return rect.height() * 100 / view.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * Accepts only ASCII digits over the whole string: "123" is true, while "12a", "-1" and "1.5"
     * are false, as are empty and null.
     */
    public static boolean isNumeric(String str){
        if (TextUtils.isEmpty(str)){
            return false;
        }else {
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(str);
            if( !isNum.matches() ){
                return false;
            }else {
                return true;
            }
        }
    }

    /**
     * Returns true when the number is unusable: null, empty, shorter than 5 or longer than 20
     * characters; "12345" returns false.
     */
    public static boolean is5and20Phone(String phone){
        if (TextUtils.isEmpty(phone)){
            return true;
        }
        if (phone.length()<5||phone.length()>20){
            return true;
        }else {
            return false;
        }
    }


    /**
     * Reports whether the device declares the WebView system feature; failures return false.
     */
    public static boolean isHaveInstandwebview(Context context) {
        try {
            boolean hasSystemFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
            return hasSystemFeature;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * getDimension returns a float that the cast truncates; 10 is returned when context is null or
     * the lookup fails.
     */
    public static int getHomeShopFragmentAdapterItemDecoration(Context context){
         if (context!=null){
             try {
                 int px = (int)context.getResources().getDimension(R.dimen.x20);
                 return px;
             }catch (Exception e){
                 e.printStackTrace();
                 return 10;
             }
         }else {
             return 10;
         }
    }

    /**
     * Matches the platform WEB_URL pattern against the whole string, so any surrounding text makes
     * it fail.
     */
    public  static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)){
            return false;
        }
        if (!TextUtils.isEmpty(url) && url.matches(Patterns.WEB_URL.pattern())){
            return true;
        }else {
            return false;
        }
    }


    /**
     * Returns false for null inputs or a pay method type the settlement does not offer. For a
     * shipping country other than "BR" the document must be present and pass that country's
     * pattern, with a toast on failure; countries without a case only need a non-empty document.
     * Any exception, such as a null shippingDetail, ends in false.
     */
    public static boolean isMatchOfProductPay(Context context,PayMethod mDefaultPayMethod, BagSettleEntity bagSettleEntity) {
            try {
                if (mDefaultPayMethod == null || bagSettleEntity == null) {
                    return false;
                }
                if (!bagSettleEntity.getAvailablePayMethodType().contains(mDefaultPayMethod.type)) {
                    return false;
                }
                if (!bagSettleEntity.shippingDetail.country.value.equals("BR")) {
                    if (mDefaultPayMethod.document == null || mDefaultPayMethod.document.equals("")) {
                        showToast(context.getString(R.string.identitycard));
                        return false;
                    }
                    String invoiceAddressCountry = bagSettleEntity.shippingDetail.country.value;
                    switch (invoiceAddressCountry) {
                        case "AR":
                            // 阿根廷
                            if (!mDefaultPayMethod.document.matches("^(\\d{7,9}|\\d{11})$")) {
                                showToast("DNI debe estar entre 7 a 9, u 11 dígitos");
                                return false;
                            }
                            break;
                        case "CL":
                            // 智利
                            if (!mDefaultPayMethod.document.matches("^\\d{8,9}$")) {
                                showToast("CI/RUT debe tener entre 8 y 9 dígitos");
                                return false;
                            }
                            break;
                        case "CO":
                            // 哥伦比亚
                            if (!mDefaultPayMethod.document.matches("^\\d{6,10}$")) {
                                showToast("Cédula de ciudadanía debe tener entre 6 y 10 dígitos");
                                return false;
                            }
                            break;
                        case "UY":
                            // 乌拉圭
                            if (!mDefaultPayMethod.document.matches("^\\d{6,8}$")) {
                                showToast("Cédula de identidad debe tener entre 6 y 8 dígitos");
                                return false;
                            }
                            break;
                        case "TR":
                            // 土耳其
                            if (!mDefaultPayMethod.document.matches("^\\d{5,20}$")) {
                                showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                                return false;
                            }
                            break;
                        case "IN":
                            // 印度
                            if (!mDefaultPayMethod.document.matches("^[A-Za-z]{5}[0-9]{4}[A-Za-z0-9]{1}$")) {
                                showToast(context.getString(R.string.identitycard));
                                return false;
                            }
                            break;
                        case "MX":
                            // 墨西哥
                            if (!mDefaultPayMethod.document.matches("^\\d{10,18}$")) {
                                showToast("Cédula de identidad debe tener entre 10 y 18 dígitos");
                                return false;
                            }
                            break;
                        case "MA":
                            // 摩洛哥
                            if (!mDefaultPayMethod.document.matches("^\\d{5,20}$")) {
                                showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                                return false;
                            }
                            break;
                        case "PY":
                            // 巴拉圭
                            if (!mDefaultPayMethod.document.matches("^\\d{5,20}$")) {
                                showToast("Cédula de identidad debe tener entre 5 y 20 dígitos");
                                return false;
                            }
                            break;
                        case "PE":
                            // 秘鲁
                            if (!mDefaultPayMethod.document.matches("^\\d{8,9}$")) {
                                showToast("Cédula de identidad debe tener entre 8 y 9 dígitos");
                                return false;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return true;
            } catch (Exception ignored) {

            }
        return false;
    }

    /**
     * Sets the dialog window to 90 percent of screen width and centers it: a 1080 px screen gives
     * 1080 * 9 / 10 = 972 px, with the multiply done before the integer divide. Without a window
     * nothing changes.
     */
    public static void ausizeDialogSize(AlertDialog alertDialog, Context context) {
        try {
            if (alertDialog != null && alertDialog.getWindow() != null) {
                WindowManager.LayoutParams params =
                        alertDialog.getWindow().getAttributes();
                params.width = ScreenUtils.getScreenWidth(
                        context) * 9 / 10;
                params.gravity = Gravity.CENTER;
                alertDialog.getWindow().setAttributes(params);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
