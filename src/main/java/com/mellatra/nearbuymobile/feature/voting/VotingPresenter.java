/*
 * Connects a voting view to network calls through a shared RxBus and routes three event types to
 * the view: VotingEvent, VotingCategoryEvent and CastVoteEvent. Each callXxxApi method shows the
 * progress bar and asks the NetworkHelper singleton to start a request, but returns nothing. The
 * view changes only when the bus subscriber created in attachView receives one of those events.
 * attachView has to run before any call method, because they use getMVPView directly. detachView
 * hands the subscription back to RxBus to unsubscribe.
 */
package com.mellatra.nearbuymobile.feature.voting;

import com.mellatra.nearbuymobile.feature.BasePresenter;
import com.mellatra.nearbuymobile.feature.NetworkHelper;
import com.mellatra.nearbuymobile.feature.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class VotingPresenter extends BasePresenter<VotingMVPCallback> {
    private Subscription votingSubsciption;
    private NetworkHelper networkHelper;

    public VotingPresenter() {
    }

    @Override
    public void attachView(VotingMVPCallback votingMVPCallback) {
        super.attachView(votingMVPCallback);
        // A new subscription is made only when none is live, so attaching again without detaching
        // does not add a second subscriber that would deliver each event twice.
        if (votingSubsciption == null || votingSubsciption.isUnsubscribed()) {
            votingSubsciption = RxBus.getInstance().toObserverable().subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    VotingEvent event;
                    VotingCategoryEvent votingCategoryEvent;
                    CastVoteEvent castVoteEvent;
                    // Every branch also requires isViewAttached, so an event that arrives while no
                    // view is attached is dropped instead of being passed to getMVPView.
                    if (o instanceof VotingEvent && isViewAttached()) {
                        event = (VotingEvent) o;
                        // The progress bar stays up when the event's showProgressBar is true.
                        // Either way, a null errorObject counts as success and anything else goes
                        // to the error callback.
                        if (!event.showProgressBar)
                            getMVPView().hideProgressBar();
                        if (event.errorObject == null) {
                            getMVPView().setVotingResult(event.votingResponse);
                        } else {
                            getMVPView().setVotingError(event.errorObject);
                        }
                    } else if (o instanceof VotingCategoryEvent && isViewAttached()) {
                        votingCategoryEvent = (VotingCategoryEvent) o;
                        if (!votingCategoryEvent.showProgressBar)
                            getMVPView().hideProgressBar();
                        if (votingCategoryEvent.errorObject == null) {
                            getMVPView().setVotingCategoryResult(votingCategoryEvent.votingCategoryResponse);
                        } else {
                            getMVPView().setVotingCategoryError(votingCategoryEvent.errorObject);
                        }
                    } else if (o instanceof CastVoteEvent && isViewAttached()) {
                        castVoteEvent = (CastVoteEvent) o;
                        if (!castVoteEvent.showProgressBar)
                            getMVPView().hideProgressBar();
                        if (castVoteEvent.errorObject == null) {
                            getMVPView().setCastVoteResult(castVoteEvent.castVoteResponse);
                        } else {
                            getMVPView().setCastVoteError(castVoteEvent.errorObject);
                        }
                    }
                }

            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // The subscription field is not cleared here, but once it is unsubscribed, the
        // isUnsubscribed check in attachView lets the next attach subscribe again.
        RxBus.getInstance().unSubscribe(votingSubsciption);
    }

    /**
     * The view is updated only by the bus subscriber set up in attachView, and the progress bar is
     * hidden there too, depending on each event's showProgressBar.
     */
    public void callVotingApi(String cityName, Long validateDate) {
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callVotingApi(cityName, validateDate);
    }

    public void callVotingCategoryApi(String cityName, Long validateDate) {
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callVotingCategoryApi(cityName, validateDate);
    }

    public void callCastVoteApi(String cityName, CastVoteRequest castVoteRequest) {
        getMVPView().showProgressBar();
        networkHelper = NetworkHelper.getInstance();
        networkHelper.callCastVoteAPI(cityName, castVoteRequest);
    }
}
