/*
 * Builds AlertDialogs for prompts, confirmations and the agreement text, and shows three other
 * dialogs. Most public methods differ only in the title, the message form and whether a cancel
 * text is passed. They all go through builder for the title, message and non-cancelable setting,
 * then through showButtons, which shows the dialog and then wires its buttons. The agreement
 * dialog puts a TextView with clickable spans in as the dialog's view, while the camera, payment
 * and rule dialogs do not use builder at all.
 */
package com.syvonia.branedor.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvonia.branedor.R;
import com.syvonia.branedor.common.dialog.RewardSelectionDialog;
import com.syvonia.branedor.common.dialog.SelectionPicDialog;
import com.syvonia.branedor.common.interf.IDialog;

/**
 * 提示框工具类。Every button dialog reports to the caller's IDialog with the type it was given:
 * the cancel button calls cancelButton(type) and the sure button sureButton(type), each after
 * dismissing. These dialogs cannot be closed with Back, so one of the buttons always answers.
 * The button listeners and the agreement links are the top-level classes DialogWindowUtils$5 to
 * $10; this class declares no anonymous classes of its own, so those names stay free.
 */
public class DialogWindowUtils {

    /**
     * 两个按钮，无标题
     */
    public static void showDialog(Context context, String cancel, String sure, String content,
                                  IDialog iDialog, int type) {
        showButtons(builder(context, null, content), cancel, sure, iDialog, type);
    }

    /**
     * 两个按钮，带标题
     */
    public static void showDialog(Context context, String title, String cancel, String sure, String content,
                                  IDialog iDialog, int type) {
        showButtons(builder(context, title, content), cancel, sure, iDialog, type);
    }

    /**
     * 单个按钮的提示
     */
    public static void showDialogPrompt(Context context, String sure, String content, String title,
                                        IDialog iDialog, int type) {
        // Passing null as the cancel text leaves only the sure button. showDialogPromptNoTitle
        // does the same without a title.
        showButtons(builder(context, title, content), null, sure, iDialog, type);
    }

    /**
     * 提示，带“取消”按钮
     */
    public static void showDialogPromptCancel(Context context, String sure, String content, String title,
                                              IDialog iDialog, int type) {
        // The cancel label is fixed here, so callers pass only the sure text.
        showButtons(builder(context, title, content), "取消", sure, iDialog, type);
    }

    public static void showDialogPromptNoTitle(Context context, String sure, String content,
                                               IDialog iDialog, int type) {
        showButtons(builder(context, null, content), null, sure, iDialog, type);
    }

    /**
     * The content is HTML (the assistant's tips colour a word with a font tag).
     */
    public static void showDialogTip(Context context, String title, String cancel, String sure, String content,
                                     IDialog iDialog, int type) {
        // Html.fromHtml turns the markup into styled text before setMessage, so any angle brackets
        // in the content are parsed as tags.
        showButtons(builder(context, title, Html.fromHtml(content)), cancel, sure, iDialog, type);
    }

    /**
     * 单个按钮，可指定能否用返回键关闭
     */
    public static void showTitlePromptDialog(Context context, String title, String sure, String content,
                                             IDialog iDialog, int type, boolean cancelable) {
        // Overrides the setCancelable(false) from builder. With cancelable true, Back closes the
        // dialog without calling either IDialog method.
        showButtons(builder(context, title, content).setCancelable(cancelable), null, sure, iDialog, type);
    }

    /**
     * 服务协议与隐私政策。Each name in the text opens its page in Comment_WebActivity.
     */
    public static void showDialogAgreement(Context context, String title, String cancel, String sure,
                                           IDialog iDialog, int type) {
        String text = "欢迎使用！在使用前，请您仔细阅读并充分理解《服务协议》和《隐私政策》，"
                + "我们将按照其中的约定收集、使用和保护您的个人信息。\n"
                + "点击“" + sure + "”即表示您已阅读并同意《服务协议》和《隐私政策》；点击“" + cancel + "”将退出应用。";
        SpannableString spannable = new SpannableString(text);
        // The first sentence ends at the newline, so searches from 0 find the two names in the
        // first sentence and searches from firstEnd find them in the second. For example, 《服务协议》
        // gets two separate spans, one in each sentence.
        int firstEnd = text.indexOf('\n');
        setLink(spannable, text, "《服务协议》", 0, new DialogWindowUtils$5(context));
        setLink(spannable, text, "《隐私政策》", 0, new DialogWindowUtils$6(context));
        setLink(spannable, text, "《服务协议》", firstEnd, new DialogWindowUtils$7(context));
        setLink(spannable, text, "《隐私政策》", firstEnd, new DialogWindowUtils$8(context));

        // Clickable spans react to taps only in a TextView with LinkMovementMethod, so the text is
        // set as the dialog's view and builder gets a null message.
        TextView tvContent = new TextView(context);
        int padding = ScreenUtil.dip2px(20);
        tvContent.setPadding(padding, padding, padding, 0);
        tvContent.setText(spannable);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        showButtons(builder(context, title, null).setView(tvContent), cancel, sure, iDialog, type);
    }

    /**
     * 选择拍照或相册，结果交给SelectionAction
     */
    public static void showCameraDialog(Context context, SelectionPicDialog.SelectionAction action) {
        new SelectionPicDialog(context, action).show();
    }

    /**
     * 选择支付方式（打赏）
     */
    public static void showSelectionPayMethodDialog(Context context, RewardSelectionDialog.Action action) {
        // The style and the bottom gravity are applied to the window before show, so the dialog
        // first appears at the bottom edge.
        RewardSelectionDialog dialog = new RewardSelectionDialog(context, R.style.custombootom);
        dialog.setIDialog(action);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 规则说明：shows the promoter plan page under the given title.
     */
    public static void showDialogRule(Context context, String title) {
        WebView webView = new WebView(context);
        // The page address is NetAddress.WEB_URL plus a fixed file name, and loading starts while
        // the dialog is being built.
        webView.loadUrl(NetAddress.WEB_URL + "promote_detail.html");
        // Unlike the builder-made dialogs, this one keeps the default cancelable setting. The null
        // button listener lets the button simply dismiss the dialog.
        new AlertDialog.Builder(context).setTitle(title).setView(webView)
                .setPositiveButton("知道了", null).show();
    }

    private static AlertDialog.Builder builder(Context context, String title, CharSequence content) {
        // Every builder-made dialog starts non-cancelable. A null title or content sets no title
        // or no message.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content).setCancelable(false);
    }

    /**
     * A null cancel text leaves the dialog with the sure button only.
     */
    private static void showButtons(AlertDialog.Builder builder, String cancel, String sure, IDialog iDialog, int type) {
        if (cancel != null) {
            builder.setNegativeButton(cancel, null);
        }
        builder.setPositiveButton(sure, null);
        // The buttons are created with null listeners and replaced only after show, because
        // getButton returns null before the dialog is shown. Setting the Button's own listener
        // also stops the dialog from closing by itself, so the listener classes must dismiss it.
        AlertDialog dialog = builder.show();
        if (cancel != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogWindowUtils$9(dialog, iDialog, type));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogWindowUtils$10(dialog, iDialog, type));
    }

    private static void setLink(SpannableString spannable, String text, String word, int from, ClickableSpan span) {
        // The from index picks which occurrence gets linked: the first one at or after that index.
        int start = text.indexOf(word, from);
        spannable.setSpan(span, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
