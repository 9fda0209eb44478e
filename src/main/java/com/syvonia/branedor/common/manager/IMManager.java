package com.syvonia.branedor.common.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.syvonia.branedor.PatientApplication;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.entity.MsgClinicalEntity;
import com.syvonia.branedor.common.bus.CommonBusProvider;
import com.syvonia.branedor.common.events.LocalMsgEvent;
import com.syvonia.branedor.common.events.MessageInfoEvent;
import com.syvonia.branedor.common.events.MsgContextEvent;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Static helper around the NIM team-chat services. It reports send, receive, revoke and history
 * results as events on CommonBusProvider and builds status-bar notifications.
 */
public class IMManager {
    private static Observer<List<IMMessage>> incomingMessageObserver;
    private static Observer<RevokeMsgNotification> revokeMessageObserver;
    /**
     * Increases by one per notification and is never reset here.
     */
    private static int nid = 0;
    /**
     * Shared by every send. Each send's callbacks use a copy taken when that send was made.
     */
    private static String pushStr = "";

    public static void sendTextMsg(String context, String teamID, boolean isCount, boolean isPush, boolean isPattern, MsgClinicalEntity msgEntity, boolean isPayload) {
        IMMessage message;
        message = MessageBuilder.createTextMessage(teamID, SessionTypeEnum.Team, context);
        if (isPayload) {
            Map<String, Object> payload = new HashMap<>();
            payload.put("teamId", teamID);
            message.setPushPayload(payload);
        }

        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePushNick = isPattern;//昵称
        config.enablePush = isPush;//离线推送
        config.enableUnreadCount = isCount;//未读数
        message.setConfig(config);
        // The uuid is attached before sending, so the bus events and a later withdraw or resend by
        // uuid refer to this message.
        if (msgEntity != null) {
            msgEntity.setUuid(message.getUuid());
            msgEntity.setImMessage(message);
        }
        // The push text starts as the full content. The first matching tag decides: "<state>已结束"
        // becomes "已结束", and reject or agree is replaced by fixed text.
        pushStr = "" + context;
        if (context.contains("<img>")) {
            pushStr = context.replaceAll("<img>", "");
        } else if (context.contains("<state>")) {
            pushStr = context.replaceAll("<state>", "");
        } else if (context.contains("<consultation_reject>")) {
            pushStr = "患者拒绝了本次会诊邀请，请知晓。";
        } else if (pushStr.contains("<consultation_agree>")) {
            pushStr = "患者同意了本次会诊邀请，请知晓。";
        }
        message.setPushContent(pushStr);
        final String sentPushStr = pushStr;
        // false marks a first send; resendMsg passes true for the same message.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.i("inff_msg_im", "success");
                // Success text is prefixed with the patient name, e.g. "name:text". The failure
                // events below carry pushStr without it.
                CommonBusProvider.getInstance().post(new MsgContextEvent(context, msgEntity, isPush, true, PreferencesUtil.getPreference("name") + ":" + sentPushStr));
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("inff_msg_im", "fail---" + code);
                CommonBusProvider.getInstance().post(new MsgContextEvent(context, msgEntity, isPush, false, sentPushStr));
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.i("inff_msg_im", "fail---exception:" + exception.toString());
                CommonBusProvider.getInstance().post(new MsgContextEvent(context, msgEntity, isPush, false, sentPushStr));
            }

        });

    }

    /**
     * On success a state-type event carrying the uuid is posted. Every failure shows the same
     * timeout toast whatever the code.
     */
    private static void withdrawMsg(IMMessage message) {
        NIMClient.getService(MsgService.class).revokeMessage(message).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                MessageInfoEvent mie = new MessageInfoEvent();
                mie.setWithdraw(true);
                mie.setContext("你撤回一条信息");
                mie.setType(0);
                mie.setTag("<state>");
                mie.setUuid(message.getUuid());
                CommonBusProvider.getInstance().post(mie);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("inff_withdraw_msg", code + "---");
                ToastUtils.show("撤回操作超时，该消息已经不可撤回");
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.i("inff_withdraw_msg", exception.toString() + "---");
                ToastUtils.show("撤回操作超时，该消息已经不可撤回");
            }
        });
    }

    /**
     * A null message cannot be resent. Events from a resend always carry isPush true, the stored
     * push content and an empty push string.
     */
    public static void resendMsg(IMMessage imMessage, MsgClinicalEntity msgEntity) {
        if (imMessage == null) {
            ToastUtils.show("该条消息不能重发");
            return;
        }
        NIMClient.getService(MsgService.class).sendMessage(imMessage, true).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.i("inff_msg_im", "success");
                CommonBusProvider.getInstance().post(new MsgContextEvent(imMessage.getPushContent(), msgEntity, true, true, ""));
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("inff_msg_im", "fail---" + code);
                CommonBusProvider.getInstance().post(new MsgContextEvent(imMessage.getPushContent(), msgEntity, true, false, ""));
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.i("inff_msg_im", "fail---exception:" + exception.toString());
                CommonBusProvider.getInstance().post(new MsgContextEvent(imMessage.getPushContent(), msgEntity, true, false, ""));
            }

        });

    }

    /**
     * Both observers are registered only once, so the teamID of the first call stays the filter
     * until removeMsgReceiver runs; a later call with another teamID changes nothing while they
     * are registered.
     */
    public static void setMsgReceiver(String teamID) {
        if (incomingMessageObserver == null) {
            incomingMessageObserver = new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    if (messages == null) {
                        return;
                    }
                    for (IMMessage msg : messages) {
                        LogUtils.i("inff_msg_in", msg.getUuid() + "---");
                        LogUtils.i("inff_msg_sessionId", msg.getSessionId() + "---" + teamID);
                        // Messages from other sessions or with empty content are skipped without a
                        // read receipt or a bus event.
                        if (!msg.getSessionId().equals(teamID)) {
                            continue;
                        }
                        if (TextUtils.isEmpty(msg.getContent())) {
                            continue;
                        }
                        MessageInfoEvent mie = new MessageInfoEvent();
                        mie.setUuid(msg.getUuid());
                        mie.setWithdraw(false);
                        // A missing user info ends up here, which leaves the head url unset; the
                        // message is still posted.
                        try {
                            NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(msg.getFromAccount());
                            LogUtils.i("inff_head_img", nimUserInfo.getAccount() + ":" + nimUserInfo.getName() + ":" + nimUserInfo.getAvatar() + "---");
                            mie.setHeadUrl("" + nimUserInfo.getAvatar());
                        } catch (Exception e) {
                            LogUtils.i("inff_head_img", e.toString() + "---");
                        }
                        // The first tag found wins and only that tag is stripped. State messages
                        // set no tag. Types: 3 image, 0 state, 4 plan or consultation, 6 article,
                        // 7 card, 8 service package, 1 plain text with "<resend>" removed.
                        if (msg.getContent().contains("<img>")) {//图片
                            mie.setType(3);
                            mie.setTag("<img>");
                            mie.setContext(msg.getContent().replaceAll("<img>", ""));
                        } else if (msg.getContent().contains("<state>")) {//状态
                            mie.setType(0);
                            mie.setContext(msg.getContent().replaceAll("<state>", ""));
                        } else if (msg.getContent().contains("<recommended>")) {//方案
                            mie.setType(4);
                            mie.setTag("<recommended>");
                            mie.setContext(msg.getContent().replaceAll("<recommended>", ""));
                        }else if (msg.getContent().contains("<consultation_pay>")) {//支付
                            mie.setType(4);
                            mie.setTag("<consultation_pay>");
                            mie.setContext(msg.getContent().replaceAll("<consultation_pay>", ""));
                        }  else if (msg.getContent().contains("<consultation_reject>")) {//拒绝
                            mie.setType(4);
                            mie.setTag("<consultation_reject>");
                            mie.setContext(msg.getContent().replaceAll("<consultation_reject>", ""));
                        } else if (msg.getContent().contains("<consultation_agree>")) {//同意
                            mie.setType(4);
                            mie.setTag("<consultation_agree>");
                            mie.setContext(msg.getContent().replaceAll("<consultation_agree>", ""));
                        } else if (msg.getContent().contains("<recommended_repetition>")) {//方案
                            mie.setType(4);
                            mie.setTag("<recommended_repetition>");
                            mie.setContext(msg.getContent().replaceAll("<recommended_repetition>", ""));
                        } else if (msg.getContent().contains("<article>")) {//文章
                            mie.setType(6);
                            mie.setTag("<article>");
                            mie.setContext(msg.getContent().replaceAll("<article>", ""));
                        } else if (msg.getContent().contains("<doctor_card>")) {//名片
                            mie.setType(7);
                            mie.setTag("<doctor_card>");
                            mie.setContext(msg.getContent().replaceAll("<doctor_card>", ""));
                        } else if (msg.getContent().contains("<service_package>")) {//服务包
                            mie.setType(8);
                            mie.setTag("<service_package>");
                            mie.setContext(msg.getContent().replaceAll("<service_package>", ""));
                        } else {//普通
                            mie.setType(1);
                            mie.setContext(msg.getContent().replaceAll("<resend>", ""));
                        }
                        mie.setFrom(msg.getFromAccount());
                        mie.setFromNickName(msg.getFromNick());
                        mie.setTeamID(msg.getSessionId());
                        mie.setTime("" + msg.getTime());
                        // A receipt is sent for every message that reaches the bus.
                        NIMClient.getService(MsgService.class).sendMessageReceipt(msg.getSessionId(), msg);
                        CommonBusProvider.getInstance().post(mie);
                        LogUtils.i("inff_msg_in", msg.getContent() + "---");
                    }
                }
            };
            // true registers the observer, false unregisters it.
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        }
        if (revokeMessageObserver == null) {
            revokeMessageObserver = new Observer<RevokeMsgNotification>() {
                @Override
                public void onEvent(RevokeMsgNotification revokeMsgNotification) {
                    // Notifications without a message are ignored.
                    IMMessage message = revokeMsgNotification.getMessage();
                    if (message != null) {
                        MessageInfoEvent mie = new MessageInfoEvent();
                        mie.setWithdraw(true);
                        mie.setContext(message.getFromNick() + "医生撤回一条信息");
                        mie.setType(0);
                        mie.setTag("<state>");
                        mie.setUuid(message.getUuid());
                        CommonBusProvider.getInstance().post(mie);
                    }
                }
            };
            NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, true);
        }

    }

    /**
     * The revoke observer is removed only when the incoming observer was registered. If
     * incomingMessageObserver is null, a registered revoke observer stays active.
     */
    public static void removeMsgReceiver() {
        if (incomingMessageObserver == null) {
            return;
        }

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        incomingMessageObserver = null;

        if (revokeMessageObserver == null) {
            return;
        }

        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, false);
        revokeMessageObserver = null;
        LogUtils.i("inff_remove_msg", "remove_success");
    }

    /**
     * Loads up to 20 local messages older than now; the last argument asks for ascending time
     * order. On failure a null list is posted with false.
     */
    public static void getLocalHistoryMsg(String teamID) {
        // 创建一个消息锚点，定位当前时间。如果定位到某一点，需改为相应的时间戳
        IMMessage anchor = MessageBuilder.createEmptyMessage(teamID, SessionTypeEnum.Team, System.currentTimeMillis());

        NIMClient.getService(MsgService.class).queryMessageListEx(
                anchor, QueryDirectionEnum.QUERY_OLD, 20, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {
                        LogUtils.i("inff_history_msg", "success");
                        for (IMMessage m : imMessages) {
                            LogUtils.i("inff_history_msg", m.getFromAccount() + ":" + m.getContent() + "---" + m.getStatus());
                        }
                        CommonBusProvider.getInstance().post(new LocalMsgEvent(imMessages, true));

                    }

                    @Override
                    public void onFailed(int i) {
                        LogUtils.i("inff_history_msg", "fail:" + i);
                        CommonBusProvider.getInstance().post(new LocalMsgEvent(null, false));
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        LogUtils.i("inff_history_msg", "error:" + throwable.getMessage());
                        CommonBusProvider.getInstance().post(new LocalMsgEvent(null, false));
                    }
                });
    }

    /**
     * Because of the "" + concatenation, a null tag becomes the text "null", which is not empty
     * and falls to the default branch showing the raw context. Article, card and service-package
     * tags also fall to default.
     */
    public static void showBarNotification(MessageInfoEvent mie, Context context) {
        String showContext = "";
        String tag = "" + mie.getTag();
        if (!TextUtils.isEmpty(tag)) {
            switch (tag) {
                case "<img>":
                    showContext = (mie.getFromNickName() + ":[图片]");
                    break;
                case "<state>":
                    showContext = mie.getContext();
                    break;
                case "<recommended>":
                    showContext = (mie.getFromNickName() + ":[建议诊疗方案]");
                    break;
                case "<consultation_pay>":
                    showContext = ("[您收到了一个会诊支付请求]");
                    break;
                case "<consultation_agree>":
                    showContext = ("[您同意了会诊请求]");
                    break;
                case "<consultation_reject>":
                    showContext = ("[您拒绝了会诊请求]");
                    break;
                case "<recommended_repetition>":
                    showContext = ("[建议诊疗方案]");
                    break;
                default:
                    showContext = mie.getContext();
                    break;
            }

        }
        Intent intent = new Intent(context, PatientTabActivity.class);
        intent.putExtra("TEAM_ID", mie.getTeamID());
        intent.putExtra("DOCTOR_NAME", mie.getFromNickName());
        // The request code follows the next notification id, so each notification keeps its own
        // PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(context, nid + 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        showNotification(context, showContext, pIntent);
    }

    public static void showSystemNotification(String str, Context context) {
        Intent intent = new Intent(context, PatientTabActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(context, nid + 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        showNotification(context, str, pIntent);
    }

    /**
     * A null uuid is looked up as "null". If no local message matches, the timeout toast is shown.
     */
    public static void withdrawMsg(String uuid) {
        List<String> listUuids = new ArrayList<>();
        listUuids.add("" + uuid);
        NIMClient.getService(MsgService.class).queryMessageListByUuid(listUuids).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                if (imMessages == null || imMessages.size() == 0) {
                    ToastUtils.show("撤回操作超时，该消息已经不可撤回");
                    return;
                }
                withdrawMsg(imMessages.get(0));
            }

            @Override
            public void onFailed(int i) {
                ToastUtils.show("撤回操作超时，该消息已经不可撤回");
            }

            @Override
            public void onException(Throwable throwable) {
                ToastUtils.show("撤回操作超时，该消息已经不可撤回");
            }
        });
    }

    /**
     * On O and above the id is fixed at 0x1234, so each notification replaces the last and nid
     * only shows as the count. The "1" channel must already exist there or nothing is shown. Below
     * O, nid is the id, so notifications stack.
     */
    private static void showNotification(Context context, String showContext, PendingIntent pIntent) {
        nid++;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtils.i("inff_action_notification", "zero");
            int notificationId = 0x1234;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = new NotificationCompat.Builder(context, "1")
                    .setContentTitle("慢医生")
                    .setContentText(showContext)
                    .setTicker(showContext)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.manyisheng)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.manyisheng))
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setNumber(nid)
                    .build();

            notificationManager.notify(notificationId, notification);
        } else {
            LogUtils.i("inff_action_notification", "second");
            // This branch uses the application context, not the context passed in.
            NotificationManager mNotifyManager1 = (NotificationManager) PatientApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder1 = new NotificationCompat.Builder(PatientApplication.mContext);
            mBuilder1.setContentTitle("慢医生");
            mBuilder1.setContentText(showContext);
            mBuilder1.setWhen(System.currentTimeMillis());
            mBuilder1.setPriority(Notification.PRIORITY_MAX);
            mBuilder1.setDefaults(Notification.DEFAULT_ALL);
            mBuilder1.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            mBuilder1.setSmallIcon(R.mipmap.manyisheng);
            mBuilder1.setLargeIcon(BitmapFactory.decodeResource(PatientApplication.mContext.getResources(), R.mipmap.manyisheng));
            mBuilder1.setContentIntent(pIntent);
            mBuilder1.setAutoCancel(true);
            android.app.Notification notification = mBuilder1.build();
            mNotifyManager1.notify(nid, notification);
        }
    }

    /**
     * The video-call text applies only when the content is empty, because any content overrides
     * it. The badge counts only pushed messages with content, e.g. a stored push_num of 3 becomes
     * 4 and the launcher badge shows 4.
     */
    public static String transformNotification(IMMessage imMessage, boolean push) {
        String strContext = "[默认消息类型]";
        if (imMessage.getFromClientType() == 0) {
            strContext = "[未接视频通话]";
        }
        if (!TextUtils.isEmpty(imMessage.getContent())) {
            if (imMessage.getContent().contains("<img>")) {//图片
                strContext = "[图片]";
            } else if (imMessage.getContent().contains("<state>")) {//状态
                strContext = imMessage.getContent().replaceAll("<state>", "");
            } else if (imMessage.getContent().contains("<recommended>")) {//方案
                strContext = "[建议诊疗方案]";
            } else if (imMessage.getContent().contains("<consultation_pay>")) {//支付
                strContext = "[您收到了一个会诊支付请求]";
            } else if (imMessage.getContent().contains("<consultation_reject>")) {//拒绝
                strContext = "[您拒绝了会诊请求]";
            }else if (imMessage.getContent().contains("<recommended_repetition>")) {//建议诊疗方案
                strContext = "[建议诊疗方案]";
            }else if (imMessage.getContent().contains("<consultation_agree>")) {//同意了
                strContext = "[您同意了会诊请求]";
            } else {
                strContext = "" + imMessage.getContent();
            }
            if (push) {
                int flag = PreferencesUtil.getInt("push_num", 0);
                flag++;
                ShortcutBadger.applyCount(PatientApplication.mContext, flag);
                PreferencesUtil.saveInt("push_num", flag);
            }
        }
        return strContext;
    }
}
