// Stand-in for the NetEase IM service behind the SDK's services (AuthService, AuthServiceObserver, MsgService,
// MsgServiceObserve, UserService): one in-process client with a local message store per session. No other devices;
// what another account sends arrives through receiveMessage / receiveRevoke, and is shown in the status bar as
// SDKOptions ask (not while its session, or "all", is the chatting account). As the service copies team messages to
// the app's backend, each team message and withdrawal passing here is posted to the server the system property
// branedor.server names (guservice/neteasy/im/msgCopy).
package com.netease.nimlib.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LocalNim implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, UserService {
    /** Failure codes handed to RequestCallback.onFailed. */
    static final int CODE_BAD_LOGIN = 302, CODE_NOT_FOUND = 404, CODE_REVOKE_TOO_LATE = 508, CODE_NOT_LOGGED_IN = 1000;
    /** A message can be revoked for two minutes after it was sent. */
    private static final long REVOKE_WINDOW_MS = 2 * 60 * 1000;

    private static final LocalNim INSTANCE = new LocalNim();

    private StatusCode status = StatusCode.UNLOGIN;
    /** The last account logged in; kept after logout as the sender of messages that then fail. */
    private String account;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private final Map<String, List<Msg>> sessions = new HashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private Context context;
    private SDKOptions options;

    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private final List<Observer<LoginSyncStatus>> syncObservers = new ArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();

    static LocalNim get() {
        return INSTANCE;
    }

    /** Callbacks and observers run on the main thread, as the SDK's do. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static IMMessage newMessage(String sessionId, SessionTypeEnum sessionType, String content, long time) {
        Msg m = new Msg();
        m.uuid = UUID.randomUUID().toString().replace("-", "");
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.content = content;
        m.time = time;
        return m;
    }

    /**
     * Another account's message reaching this client: it is stored in its session and handed to the receive and
     * recent-contact observers. This is the only way messages from others come in (tests call it).
     */
    public static void receiveMessage(final String sessionId, final SessionTypeEnum sessionType, final String fromAccount,
                                      final String fromNick, final String content) {
        post(new Runnable() {
            @Override
            public void run() {
                INSTANCE.received(sessionId, sessionType, fromAccount, fromNick, content);
            }
        });
    }

    /**
     * Another account withdrawing its message: removed from the store, then the revoke observers are told.
     */
    public static void receiveRevoke(final String uuid) {
        post(new Runnable() {
            @Override
            public void run() {
                Msg m = INSTANCE.find(uuid);
                if (m != null) {
                    INSTANCE.remove(m);
                    copy(m, "revoke");
                    INSTANCE.notifyAll(INSTANCE.revokeObservers, (RevokeMsgNotification) () -> m);
                }
            }
        });
    }

    private void received(String sessionId, SessionTypeEnum sessionType, String fromAccount, String fromNick, String content) {
        Msg m = (Msg) newMessage(sessionId, sessionType, content, System.currentTimeMillis());
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.status = MsgStatusEnum.success;
        if (!users.containsKey(fromAccount)) {
            users.put(fromAccount, new User(fromAccount, fromNick));
        }
        store(m);
        copy(m, "msg");
        if (m.config.enableUnreadCount && !"all".equals(chattingAccount) && !sessionId.equals(chattingAccount)) {
            unread.put(sessionId, unreadOf(sessionId) + 1);
        }
        List<IMMessage> list = new ArrayList<>();
        list.add(m);
        notifyAll(receiveObservers, list);
        notifyRecent(sessionId);
        if (!"all".equals(chattingAccount) && !sessionId.equals(chattingAccount)) {
            statusBar(m, list);
        }
    }

    /** The service's copy of a team message (event "msg") or of its withdrawal ("revoke"); one that fails is dropped. */
    private static void copy(Msg m, String event) {
        String server = System.getProperty("branedor.server");
        if (server == null || m.sessionType != SessionTypeEnum.Team) {
            return;
        }
        try {
            byte[] body = new JSONObject().put("eventType", event).put("convType", "TEAM").put("to", m.sessionId)
                    .put("fromAccount", m.fromAccount).put("fromNick", m.fromNick).put("fromClientType", "AOS")
                    .put("msgidClient", m.uuid).put("msgTimestamp", String.valueOf(m.time)).put("body", m.content)
                    .toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection c = (HttpURLConnection) new URL(server + "guservice/neteasy/im/msgCopy").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(body);
            }
            c.getInputStream().close();
        } catch (Exception e) {
            // the backend is not reachable: the copy is lost
        }
    }

    void notifier(Context context, SDKOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** The status-bar notification of a message from another account; a click opens the entrance with it. */
    private void statusBar(Msg m, List<IMMessage> list) {
        if (options == null || options.statusBarNotificationConfig == null
                || options.statusBarNotificationConfig.notificationEntrance == null) {
            return;
        }
        String text = options.messageNotifierCustomization == null ? m.content
                : options.messageNotifierCustomization.makeNotifyContent(m.fromNick, m);
        Intent open = new Intent(context, options.statusBarNotificationConfig.notificationEntrance)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(list))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("nim_message", "IM", NotificationManager.IMPORTANCE_HIGH));
        }
        nm.notify(m.sessionId.hashCode(), new NotificationCompat.Builder(context, "nim_message")
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, m.sessionId.hashCode(), open, flags))
                .build());
    }

    // ---- AuthService / AuthServiceObserver ----

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty account and token pass in this stub. The real NetEase IM service checks
        // the token against the account on its server and fails the login when they do not match.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new InvocationFuture<>(null, CODE_BAD_LOGIN);
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        // The service answers the login first, then syncs: the statuses follow the callback posted by setCallback.
        post(() -> {
            notifyAll(syncObservers, LoginSyncStatus.BEGIN_SYNC);
            notifyAll(syncObservers, LoginSyncStatus.SYNC_COMPLETED);
        });
        return new InvocationFuture<>(info, InvocationFuture.OK);
    }

    @Override
    public void logout() {
        setStatus(StatusCode.UNLOGIN);
    }

    /** Observers hear only changes of status. */
    private void setStatus(StatusCode s) {
        if (status != s) {
            status = s;
            notifyAll(statusObservers, s);
        }
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    @Override
    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        observe(syncObservers, observer, register);
    }

    // ---- MsgService ----

    /**
     * Sent while logged in: kept as success. While logged out: kept as failed (a later resend can still succeed).
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend argument is never read. A message already in the store counts as a resend and
        // keeps its first time, whereas the SDK takes resend true as the call to send a failed
        // message again.
        Msg m = (Msg) message;
        m.fromAccount = account;
        User me = users.get(account);
        m.fromNick = me != null && me.name != null ? me.name : account;
        if (find(m.uuid) == null) {
            m.time = System.currentTimeMillis();
            store(m);
        }
        m.status = status == StatusCode.LOGINED ? MsgStatusEnum.success : MsgStatusEnum.fail;
        if (m.status == MsgStatusEnum.success) {
            copy(m, "msg");
        }
        notifyRecent(m.sessionId);
        return new InvocationFuture<>(null, m.status == MsgStatusEnum.success ? InvocationFuture.OK : CODE_NOT_LOGGED_IN);
    }

    /**
     * The own revoke is answered through the callback only; the revoke observers hear of other accounts' revokes.
     */
    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        Msg m = message == null ? null : find(message.getUuid());
        if (status != StatusCode.LOGINED) {
            return new InvocationFuture<>(null, CODE_NOT_LOGGED_IN);
        }
        if (m == null) {
            return new InvocationFuture<>(null, CODE_NOT_FOUND);
        }
        if (System.currentTimeMillis() - m.time > REVOKE_WINDOW_MS) {
            return new InvocationFuture<>(null, CODE_REVOKE_TOO_LATE);
        }
        remove(m);
        copy(m, "revoke");
        return new InvocationFuture<>(null, InvocationFuture.OK);
    }

    /**
     * Up to limit messages of the anchor's session next to the anchor's time in the given direction, oldest first
     * when asc.
     */
    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<IMMessage> found = new ArrayList<>();
        for (Msg m : session(anchor.getSessionId())) {
            if (!m.uuid.equals(anchor.getUuid()) && (old ? m.time <= anchor.getTime() : m.time >= anchor.getTime())) {
                found.add(m);
            }
        }
        Comparator<IMMessage> byTime = new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage a, IMMessage b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        };
        // Nearest to the anchor first, so the limit keeps the closest ones.
        Collections.sort(found, old ? Collections.reverseOrder(byTime) : byTime);
        List<IMMessage> page = new ArrayList<>(found.subList(0, Math.min(limit, found.size())));
        Collections.sort(page, asc ? byTime : Collections.reverseOrder(byTime));
        return new InvocationFuture<>(page, InvocationFuture.OK);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (String uuid : uuids) {
            Msg m = find(uuid);
            if (m != null) {
                found.add(m);
            }
        }
        return new InvocationFuture<>(found, InvocationFuture.OK);
    }

    /** There is no other device to tell; the receipt is accepted. */
    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        return new InvocationFuture<>(null, InvocationFuture.OK);
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        // The session type is ignored. Here the value only steers the unread and status-bar rules
        // in received, while the SDK's setChattingAccount also clears that session's unread count.
        // This stub leaves that to clearUnreadCount.
        chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
    }

    /** Removes the message from the local store only. */
    @Override
    public void deleteChattingHistory(IMMessage message) {
        Msg m = find(message.getUuid());
        if (m != null) {
            session(m.sessionId).remove(m);
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        if (unreadOf(account) != 0) {
            unread.put(account, 0);
            notifyRecent(account);
        }
    }

    // ---- MsgServiceObserve ----

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        observe(revokeObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    // ---- UserService ----

    @Override
    public NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        if (status != StatusCode.LOGINED) {
            return new InvocationFuture<>(null, CODE_NOT_LOGGED_IN);
        }
        User me = users.get(account);
        if (me == null) {
            me = new User(account, null);
            users.put(account, me);
        }
        // Only the AVATAR field is taken. Every other field in the map is dropped, and the name
        // stays as first recorded, where the real UserService updates each field it is given.
        if (fields.containsKey(UserInfoFieldEnum.AVATAR)) {
            me.avatar = String.valueOf(fields.get(UserInfoFieldEnum.AVATAR));
        }
        return new InvocationFuture<>(null, InvocationFuture.OK);
    }

    // ---- store ----

    private List<Msg> session(String sessionId) {
        List<Msg> list = sessions.get(sessionId);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(sessionId, list);
        }
        return list;
    }

    private void store(Msg m) {
        session(m.sessionId).add(m);
    }

    private void remove(Msg m) {
        session(m.sessionId).remove(m);
        notifyRecent(m.sessionId);
    }

    private Msg find(String uuid) {
        for (List<Msg> list : sessions.values()) {
            for (Msg m : list) {
                if (m.uuid.equals(uuid)) {
                    return m;
                }
            }
        }
        return null;
    }

    private int unreadOf(String sessionId) {
        Integer n = unread.get(sessionId);
        return n == null ? 0 : n;
    }

    private void notifyRecent(String sessionId) {
        List<Msg> list = session(sessionId);
        Msg last = list.isEmpty() ? null : list.get(list.size() - 1);
        List<RecentContact> changed = new ArrayList<>();
        changed.add(new Contact(sessionId, last, unreadOf(sessionId)));
        notifyAll(recentObservers, changed);
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    private <T> void notifyAll(final List<Observer<T>> observers, final T event) {
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> o : new ArrayList<>(observers)) {
                    o.onEvent(event);
                }
            }
        });
    }

    private static class Msg implements IMMessage {
        String uuid, sessionId, content, fromAccount, fromNick, pushContent;
        SessionTypeEnum sessionType;
        long time;
        MsgStatusEnum status = MsgStatusEnum.sending;
        CustomMessageConfig config = new CustomMessageConfig();
        Map<String, Object> pushPayload;

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getFromNick() {
            return fromNick;
        }

        @Override
        public int getFromClientType() {
            return fromAccount == null ? 0 : 1;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public String getPushContent() {
            return pushContent;
        }

        @Override
        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        @Override
        public void setPushPayload(Map<String, Object> pushPayload) {
            this.pushPayload = pushPayload;
        }

        @Override
        public void setConfig(CustomMessageConfig config) {
            this.config = config == null ? new CustomMessageConfig() : config;
        }
    }

    private static class Contact implements RecentContact {
        private final String contactId;
        private final Msg last;
        private final int unreadCount;

        Contact(String contactId, Msg last, int unreadCount) {
            this.contactId = contactId;
            this.last = last;
            this.unreadCount = unreadCount;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public String getContent() {
            return last == null ? null : last.content;
        }

        @Override
        public long getTime() {
            return last == null ? 0 : last.time;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }
    }

    private static class User implements NimUserInfo {
        private final String account;
        private final String name;
        private String avatar;

        User(String account, String name) {
            this.account = account;
            this.name = name;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }
}
