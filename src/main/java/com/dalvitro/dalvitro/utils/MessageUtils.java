/*
 * Fetches two sets of message entries from AppApi and caches them, keyed by entity id, in maps on
 * the session returned by BaseApplication.getMessSession(). message() is the entry point and
 * starts both requests. Each response passes through ResponseFilter, is requested on the io
 * scheduler and is delivered on the main thread, bound to the activity by RxLife. Errors are
 * ignored, so a failed request leaves the existing cached entries in place.
 */
package com.dalvitro.dalvitro.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.ShareMessageEntity;
import com.garrivan.domain.interactor.DefaultObserver;
import com.garrivan.domain.interactor.ResponseFilter;
import com.rxjava.rxlife.RxLife;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MessageUtils {

    private void shareMessage(AppCompatActivity activity){
        BaseApplication app = ((BaseApplication) activity.getApplication());
        BaseApplication.getApplicationComponent().inject(this);
        // RxLife.asOnMain(activity) observes on the main thread and disposes of the subscription
        // when the activity's lifecycle ends, so a late response is not delivered to a destroyed
        // screen.
        ApiConnection.getInstance(activity)
                .createApi(AppApi.class)
                .shareMessage()
                .map(new ResponseFilter<ArrayList<ShareMessageEntity>>())
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(activity))
                .subscribeWith(new ShareMessageSubscriber());
    }

    /**
     * The two requests run independently, so either map may be filled first or alone.
     */
    public void message(BaseActivity activity) {
        allMessage(activity);
        shareMessage(activity);
    }

    private void allMessage(AppCompatActivity activity) {

        BaseApplication app = ((BaseApplication) activity.getApplication());
        BaseApplication.getApplicationComponent().inject(this);
        // The request sends every code in messageCode as a single comma-separated argument.
        ApiConnection.getInstance(activity)
                .createApi(AppApi.class)
                .allMessage(messageCode)
                .map(new ResponseFilter<ArrayList<MessageEntity>>())
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(activity))
                .subscribeWith(new MessageSubscriber());
    }

    /**
     * Writes each received message into the session's allMessages map. A repeated id overwrites
     * the earlier entry.
     */
    private static class MessageSubscriber extends DefaultObserver<ArrayList<MessageEntity>> {

        @Override
        public void onNext(ArrayList<MessageEntity> value) {
            // A null or empty response leaves the cache untouched rather than clearing it.
            if (null == value || value.size() <= 0) {
                return;
            }
            for (MessageEntity entity : value) {
                BaseApplication.getMessSession().allMessages.put(entity.id, entity);
            }
        }

        /**
         * Failures are swallowed here, so callers get no signal that loading failed.
         */
        @Override
        public void onError(Throwable t) {

        }

        @Override
        public void onComplete() {

        }
    }


    /**
     * Writes each shared-message entry into the session's shareMessage map by id. It extends
     * DisposableObserver directly instead of DefaultObserver.
     */
    private static class ShareMessageSubscriber extends DisposableObserver<ArrayList<ShareMessageEntity>> {

        @Override
        public void onNext(ArrayList<ShareMessageEntity> value) {
            if (null == value || value.size() <= 0) {
                return;
            }
            for (ShareMessageEntity entity : value) {
                BaseApplication.getMessSession().shareMessage.put(entity.id, entity);
            }
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Message codes requested in one call. Adding a code here is enough to have it fetched and
     * cached.
     */
    private static final String messageCode = "M1018,M1032,M1033,M1034,M1035,M1036,M1037,M1038,M1039,M1040,M1041,M1042,M1043,M1044,M1045,M1046,M1047,M1050,M1051,M1052,M1053,M1068,M1069,M1071,M1072,M1073,M1074,M1075,M1076,M1077,M1080,M1081,M1082,M1083,M1084,M1088,M1092,M1105,M1113,M1114,M1115,M1116,M1117,M1129,M1131,M1132,M1133,M1134,M1136,M1138,M1140,M1147,M1149,M1165,M1166,M1171,M1173,M1174,M1175,M1177,M1178,M1179,M1180,M1184,M1186,M1187,M1204,M1205,M1206,M1209,M1212,M1214,M1213,M1220,M1250,M1244,M1314,M1328,M1333,M1518,M1519,M1520,M1532,M1533,M1543,M1570,M1571,M1572,M1573,M1624,M1629";

}
