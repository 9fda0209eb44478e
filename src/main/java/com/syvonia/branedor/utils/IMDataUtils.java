/*
 * Converts chat records between three shapes used by the clinical chat screen: NIM SDK IMMessage
 * objects, IMInfoEntity.DataBean records, and MsgClinicalEntity display rows.
 * synchronizationMsgList turns local messages that failed or are still sending into DataBean
 * records. setIMListData then maps each DataBean to a display row by reading a marker in its body.
 * setSendMsg adds a row for text the user has just typed. Both conversion methods insert at index
 * 0, so each pass reverses the order of its input.
 */
package com.syvonia.branedor.utils;

import com.syvonia.branedor.clinical.entity.IMInfoEntity;
import com.syvonia.branedor.clinical.entity.MsgClinicalEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class IMDataUtils {

    /**
     * Only messages whose status is fail or sending are copied, and all others are skipped. Each
     * copy keeps the original IMMessage through setLocalMsg, so the SDK message can still be
     * reached from the record.
     */
    public static void synchronizationMsgList(
            List<IMInfoEntity.DataBean> listIMData,
            List<IMMessage> IMdata) {
        for (IMMessage imMessage : IMdata) {
            if (imMessage.getStatus() == MsgStatusEnum.fail || imMessage.getStatus() == MsgStatusEnum.sending) {
                IMInfoEntity.DataBean iifbAdd = new IMInfoEntity.DataBean();
                iifbAdd.setBody(imMessage.getContent());
                iifbAdd.setFromAccount(imMessage.getFromAccount());
                iifbAdd.setFromClientType("AOS");
                iifbAdd.setMsgidClient(imMessage.getUuid());
                iifbAdd.setTid(imMessage.getSessionId());
                // The message time, a long, is stored as its decimal string form.
                iifbAdd.setMsgTimestamp(imMessage.getTime() + "");
                int send_type = 0;
                // Status becomes the send type: fail gives -1 and sending gives 2.
                if (imMessage.getStatus() == MsgStatusEnum.fail) {
                    send_type = -1;
                } else {
                    if (imMessage.getStatus() == MsgStatusEnum.sending) {
                        send_type = 2;
                    } else if (imMessage.getStatus() == MsgStatusEnum.success) {
                        send_type = 0;
                    }
                }
                iifbAdd.setSendType(send_type);
                iifbAdd.setLocalMsg(imMessage);
                // Inserting at the front puts these records ahead of any already in the list and
                // reverses their order. For example, fail m1, success m2 and sending m3 yield [m3,
                // m1, ...existing].
                listIMData.add(0, iifbAdd);
            }
        }
    }

    /**
     * Builds one MsgClinicalEntity per record and inserts it at index 0, so the output ends with
     * the records in reverse order, ahead of anything already in list. local_account decides
     * whether an image or plain-text record counts as the user's own.
     */
    public static void setIMListData(List<IMInfoEntity.DataBean> listIMData, String local_account, List<MsgClinicalEntity> list) {
        for (IMInfoEntity.DataBean iied : listIMData) {
            MsgClinicalEntity mce = new MsgClinicalEntity();
            mce.setId(iied.getId());
            // String concatenation turns a null client id into the text "null" rather than leaving
            // the uuid null.
            mce.setUuid(iied.getMsgidClient() + "");
            mce.setTime(iied.getMsgTimestamp());
            mce.setSendType(iied.getSendType());
            mce.setImMessage(iied.getLocalMsg());

            // Any exception during the avatar lookup is logged and leaves the head URL unset, but
            // the row is still added.
            try {
                NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(iied.getFromAccount());
                mce.setHeadUrl(nimUserInfo.getAvatar());
            } catch (Exception e) {
                LogUtils.i("inff_head_img", e.toString() + "---");
            }
            try {
                // Markers are tested with contains in this fixed order, and the first match wins,
                // so a body holding both the img and state markers becomes an image row. Each
                // branch strips its own marker with replaceAll, and no marker contains regex
                // metacharacters, so the text is removed literally. Type codes are: image 5 if own
                // or 3 otherwise, state 0, recommended and the consultation markers 4 with the
                // marker kept as tag, article 6, doctor card 7, service package 8.
                if (iied.getBody().contains("<img>")) {
                    if (local_account.equals(iied.getFromAccount())) {
                        mce.setMsgType(5);
                    } else {
                        mce.setMsgType(3);
                    }
                    mce.setMsgImg(iied.getBody().replaceAll("<img>", ""));
                } else if (iied.getBody().contains("<state>")) {
                    mce.setMsgType(0);
                    mce.setMsgContext(iied.getBody().replaceAll("<state>", ""));
                } else if (iied.getBody().contains("<recommended>")) {
                    mce.setMsgType(4);
                    mce.setTag("<recommended>");
                    mce.setMsgContext(iied.getBody().replaceAll("<recommended>", ""));
                } else if (iied.getBody().contains("<consultation_pay>")) {
                    mce.setMsgType(4);
                    mce.setTag("<consultation_pay>");
                    mce.setMsgContext(iied.getBody().replaceAll("<consultation_pay>", ""));
                } else if (iied.getBody().contains("<consultation_agree>")) {
                    mce.setMsgType(4);
                    mce.setTag("<consultation_agree>");
                    mce.setMsgContext(iied.getBody().replaceAll("<consultation_agree>", ""));
                } else if (iied.getBody().contains("<consultation_reject>")) {
                    mce.setMsgType(4);
                    mce.setTag("<consultation_reject>");
                    mce.setMsgContext(iied.getBody().replaceAll("<consultation_reject>", ""));
                } else if (iied.getBody().contains("<recommended_repetition>")) {
                    mce.setMsgType(4);
                    mce.setTag("<recommended_repetition>");
                    mce.setMsgContext(iied.getBody().replaceAll("<recommended_repetition>", ""));
                } else if (iied.getBody().contains("<article>")) {
                    mce.setMsgType(6);
                    mce.setTag("<article>");
                    mce.setMsgContext(iied.getBody().replaceAll("<article>", "") + "");
                } else if (iied.getBody().contains("<doctor_card>")) {
                    mce.setMsgType(7);
                    mce.setTag("<doctor_card>");
                    mce.setMsgContext(iied.getBody().replaceAll("<doctor_card>", ""));
                } else if (iied.getBody().contains("<service_package>")) { // 服务包
                    mce.setMsgType(8);
                    mce.setTag("<service_package>");
                    mce.setMsgContext(iied.getBody().replaceAll("<service_package>", ""));
                } else {
                    // Plain text is type 2 when sent by local_account and 1 otherwise, with any
                    // resend marker removed.
                    if (local_account.equals(iied.getFromAccount())) {
                        mce.setMsgType(2);
                    } else {
                        mce.setMsgType(1);
                    }
                    mce.setMsgContext(iied.getBody().replaceAll("<resend>", "") + "");
                }
            } catch (Exception e) {
                // A null body or null local_account throws inside the try and is logged. The row
                // is still added below, with no type or content set.
                LogUtils.i("inff_msg_error", e.toString() + "");
            }
            list.add(0, mce);
        }
    }

    /**
     * 发送自己的信息
     *
     * @param strContext
     * @param list
     * @return
     */
    public static MsgClinicalEntity setSendMsg(String strContext, List<MsgClinicalEntity> list) {
        // Unlike the conversion methods, this appends at the end of list. The row is own text
        // (type 2) with send type 2, the same code synchronizationMsgList gives a sending message.
        // The caller gets the same object back, so later changes to it show in the list.
        MsgClinicalEntity mce = new MsgClinicalEntity();
        mce.setMsgType(2);
        mce.setSendType(2);
        mce.setMsgContext(strContext);
        list.add(mce);
        return mce;
    }
}
