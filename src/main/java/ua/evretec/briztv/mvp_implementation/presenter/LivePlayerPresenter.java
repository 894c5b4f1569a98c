/*
 * Drives the live player screen: it turns a channel id into a Channel through ChannelsManager,
 * asks the model for that channel's stream URL, and gives the view the parsed Uri, the favourite
 * state and the current programme. Swipes pick the neighbouring channel, from the full list or
 * only the favourite genre depending on the flag saved by loadChannelUrl(Integer, boolean). A
 * swipe shows the new name at once and starts a 500 ms main-thread timer, and the URL request goes
 * out only when that timer completes. isLoadingChannel is set when the request is sent and cleared
 * in onChannelUrlLoaded, and swipes are ignored while it is set. Favourite toggles go to the
 * model, and the onFavoriteChannelAdded and onFavoriteChannelDeleted callbacks update
 * ChannelsManager and the view.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.entities.EpgItem;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_interfaces.model.ILivePlayerModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ILivePlayerPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ILivePlayerView;
import ua.evretec.briztv.utils.DateTimeUtils;

public class LivePlayerPresenter extends BasePresenter<ILivePlayerView, ILivePlayerModel> implements ILivePlayerPresenter.View, ILivePlayerPresenter.Model {

    private ChannelsManager channelsManager;

    private DateTimeUtils dateTimeUtils = new DateTimeUtils();

    /**
     * The channel the screen is on. A successful lookup in loadChannelUrl(Integer, boolean)
     * replaces it, and so does each swipe before its URL is loaded, so it can run ahead of the
     * playing stream by the 500 ms delay plus the request time.
     */
    private Channel currentChannel;

    /**
     * True from the moment a timer-driven URL request is sent until onChannelUrlLoaded runs. While
     * it is true, swipes return without changing the channel.
     */
    private boolean isLoadingChannel = false;

    /**
     * The pending timer from the last swipe. The next swipe unsubscribes it, as do an arriving URL
     * and resolve.
     */
    private Subscription subscription;

    /**
     * Written by every call to loadChannelUrl(Integer, boolean), even when the id is 0. Swipes
     * read it to choose which neighbour lookup to use.
     */
    private boolean isFavoriteGenre;

    private final UserSettingsItem userSettingsItem;

    /**
     * Only onCompleted acts. Observable.timer emits one value and then completes, so each timer
     * that is not cancelled triggers exactly one URL load.
     */
    private Observer<Long> observer = new Observer<Long>() {
        @Override
        public void onCompleted() {
            loadChannelUrl();
        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onNext(Long aLong) {

        }
    };

    /**
     * When the user setting for Apple HLS is on, onChannelUrlLoaded swaps the first name for the
     * second in every place it appears.
     */
    private static final String DEFAULT_HLS_TAG = "video.m3u8";
    private static final String APPLE_HLS_TAG = "index.m3u8";


    /**
     * Each subscribe starts a fresh 500 ms timer whose events are posted to the main looper. This
     * makes loadChannelUrl() and the view calls that follow it run on the UI thread.
     */
    private Observable<Long> loadingChannelTimer = Observable.timer(500, TimeUnit.MILLISECONDS,
            Schedulers.from(new Handler(Looper.getMainLooper())::post));

    public LivePlayerPresenter(ILivePlayerView view,
                               ILivePlayerModel model,
                               ChannelsManager _channelsManager,
                               UserSettingsItem _userSettingsItem)  {
        super(view, model);
        channelsManager = _channelsManager;
        userSettingsItem = _userSettingsItem;
    }

    @Override
    public void loadChannelUrl(Integer channelId, boolean isFavorite) {
        isFavoriteGenre = isFavorite;
        // An id of 0 skips both the lookup and the request.
        if (channelId != 0) {
            try {
                currentChannel = channelsManager.getCurrentChannel(channelId);
            } catch (Exception e) {
                Log.d("TAG", "loadChannelUrl: " + e.getMessage());
            } finally {
                // This runs whether or not the lookup threw. The request goes out only when the
                // current channel is the one asked for, so a failed lookup keeps the old channel.
                if (getModel() != null && currentChannel != null && currentChannel.getId() == channelId)
                    getModel().loadChannelUrl(Integer.toString(channelId));
            }
        }
    }

    @Override
    public void onFavoriteBtnClick() {
        // The choice between add and delete comes from the local favourite list. ChannelsManager
        // itself changes only when the matching model callback arrives.
        if (channelsManager.isFavorite(currentChannel)) {
            if (getModel() != null)
                getModel().deleteFavoritesChannel(currentChannel.getId());
        }
        else {
            if (getModel() != null)
                getModel().addFavoritesChannel(currentChannel.getId());
        }
    }

    @Override
    public void onEpgBtnClick() {
        if (getView() == null || currentChannel == null)
            return;
        getView().showEpgDialog(currentChannel);
    }

    @Override
    public void onChannelBtnClick() {
        if (getView() == null || currentChannel == null)
            return;
        getView().showChannelsDialog(currentChannel);
    }

    @Override
    public void onSwipeNextChannel() {
        // The cancel happens before the loading check, so a swipe during the delay drops the
        // pending load. For example, three swipes 200 ms apart send a single request, for the
        // third channel, 500 ms after the last swipe.
        if (subscription != null)
            subscription.unsubscribe();
        if (isLoadingChannel)
            return;
        Channel channelTmp;
        if (!isFavoriteGenre)
            channelTmp = channelsManager.getNextChannel(currentChannel);
        else
            channelTmp = channelsManager.getNextChannelFromFavoriteGenre(currentChannel);
        // If the manager returns a channel equal to the current one, nothing changes and no load
        // is scheduled.
        if (channelTmp.equals(currentChannel))
            return;
        else
            currentChannel = channelTmp;
        if (getView() != null) {
            // The name changes immediately, so the user sees where a swipe landed before the
            // stream is requested.
            getView().setChannelName(currentChannel.getName());
        }
        subscription = loadingChannelTimer.subscribe(observer);
    }

    @Override
    public void onSwipePreviousChannel() {
        // Same steps as onSwipeNextChannel, using the previous-channel lookups.
        if (subscription != null)
            subscription.unsubscribe();
        if (isLoadingChannel)
            return;
        Channel channelTmp;
        if (!isFavoriteGenre)
            channelTmp = channelsManager.getPreviousChannel(currentChannel);
        else
            channelTmp = channelsManager.getPreviousChannelFromFavoriteGenre(currentChannel);
        if (channelTmp.equals(currentChannel))
            return;
        else
            currentChannel = channelTmp;

        if (getView() != null) {
            getView().setChannelName(currentChannel.getName());
        }
        subscription = loadingChannelTimer.subscribe(observer);
    }

    @Override
    public void loadUserSettings() {
        if (getView() != null) {
            getView().initUserAspectRatioSetting(userSettingsItem.getAspectRatio());
        }
    }

    @Override
    public void onChannelUrlLoaded(String channelUrl) {
        // Cancels any timer still pending. An example is a swipe made after a request sent through
        // loadChannelUrl(Integer, boolean), which does not set isLoadingChannel.
        if (subscription != null)
            subscription.unsubscribe();
        // An empty URL plays nothing, but clears isLoadingChannel so that swipes work again.
        if (channelUrl.isEmpty()) {
            isLoadingChannel = false;
            return;
        }
        Uri uri;
        // Example: with the setting on, a URL ending in /live/video.m3u8 becomes one ending in
        // /live/index.m3u8.
        if (userSettingsItem.isAppleHlsEnabled()) {
            channelUrl = channelUrl.replace(DEFAULT_HLS_TAG, APPLE_HLS_TAG);
        }

        // The current-programme request goes out before the player is prepared. Its answer arrives
        // later in onChannelCurrentEpgLoaded.
        processChannelCurrentEpgLoad();
        Boolean isFavorite = channelsManager.isFavorite(currentChannel);

        if (!channelUrl.isEmpty()) {
            uri = Uri.parse(channelUrl);
            // The player is prepared only when a view is attached and the Uri is not empty.
            // isLoadingChannel is cleared below in either case.
            if (getView() != null && uri != null && !uri.equals(Uri.EMPTY)) {
                getView().prepairPlayer(uri, currentChannel.getName(), currentChannel.getId());
                getView().setFavoriteChannel(isFavorite);
            }
        }
        isLoadingChannel = false;
    }


    @Override
    public void onFavoriteChannelAdded() {
        channelsManager.addToFavorite(currentChannel);
        if(getView() != null) {
            getView().setFavoriteChannel(true);
            getView().showFavoriteMessage(true);
        }
    }

    @Override
    public void onFavoriteChannelDeleted() {
        channelsManager.deleteFromFavorite(currentChannel);
        if(getView() != null) {
            getView().setFavoriteChannel(false);
            getView().showFavoriteMessage(false);
        }
    }

    @Override
    public void onChannelCurrentEpgLoaded(List<EpgItem> epgList) {
        // Only the first item is shown, as its name plus a "start - end" range from DateTimeUtils.
        // A null or empty list clears both fields.
        if (epgList != null && epgList.size() > 0) {
            EpgItem epgItem = epgList.get(0);
            String time = "";
            time = time
                    .concat(dateTimeUtils.getSimpleTimefromStamp(epgItem.getStart()))
                    .concat(" - ")
                    .concat(dateTimeUtils.getSimpleTimefromStamp(epgItem.getEnd()));
            if (getView() != null) {
                getView().initChannelEpgInfo(epgItem.getName(), time);
            }
        }
        else {
            if (getView() != null) {
                getView().initChannelEpgInfo("", "");
            }
        }
    }

    /**
     * Called from the timer's onCompleted. It marks loading before sending the request, so swipes
     * wait until onChannelUrlLoaded answers.
     */
    private void loadChannelUrl() {
        isLoadingChannel = true;
        if (getModel() != null) {
            getModel().loadChannelUrl(Integer.toString(currentChannel.getId()));
        }
    }

    private void processChannelCurrentEpgLoad() {
        if (getModel() != null) {
            getModel().loadChannelCurrentEpg(currentChannel.getId());
        }
    }

    @Override
    public void resolve() {
        super.resolve();
        // After the base cleanup, drops the pending swipe timer so it cannot fire loadChannelUrl()
        // after teardown.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
