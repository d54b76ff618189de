/*
 * Loads and shows one Tapjoy placement named "StageFailed", held in the static
 * stageFailedPlacement that both methods and the listener share. loadOfferWall registers the
 * activity with Tapjoy and builds the placement with a listener that mostly logs. It requests
 * content only if Tapjoy is connected. showOfferWall does nothing while disconnected. Otherwise it
 * shows ready content, requests content that is not ready, or builds the placement through
 * loadOfferWall when the field is null. Each time content is shown, the listener requests the next
 * content so a later call can show it.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

class OfferWall {
    /**
     * Null until loadOfferWall assigns it; showOfferWall treats null as "build the placement
     * first".
     */
    static TJPlacement stageFailedPlacement;

    static void loadOfferWall() {
        Tapjoy.setActivity(GameHelper.activity);
        stageFailedPlacement = Tapjoy.getPlacement("StageFailed", new TJPlacementListener() {
                    @Override
                    public void onRequestSuccess(final TJPlacement placement) {

                        // Only logs whether content is available; showing is left to
                        // showOfferWall.
                        Log.d("TapjoyOfferWall", placement.isContentAvailable()?"onRequestSuccess1: ":"onRequestSuccess2: ");
                    }

                    @Override
                    public void onRequestFailure(final TJPlacement placement, final TJError tjError) {
                        Log.d("TapjoyOfferWall", "onRequestFailure: ");
                    }

                    @Override
                    public void onContentReady(final TJPlacement placement) {
                        Log.d("TapjoyOfferWall",  "onContentReady: ");

                    }

                    @Override
                    public void onContentShow(final TJPlacement placement) {
                        // 展示时预先请求下一次的内容
                        if (Tapjoy.isConnected()) {
                            // Uses the static field, which holds the object getPlacement returned,
                            // not the placement argument.
                            stageFailedPlacement.requestContent();
                        }
                        Log.d("TapjoyOfferWall", "onContentShow: ");

                    }

                    @Override
                    public void onContentDismiss(final TJPlacement placement) {

                        Log.d("TapjoyOfferWall",  "onContentDismiss: ");

                    }

                    @Override
                    public void onPurchaseRequest(final TJPlacement placement, final TJActionRequest tjActionRequest, final String productId) {

                        Log.d("TapjoyOfferWall", "onPurchaseRequest: ");

                    }

                    @Override
                    public void onRewardRequest(final TJPlacement placement, final TJActionRequest tjActionRequest, final String itemId, final int quantity) {

                        Log.d("TapjoyOfferWall", "onRewardRequest: ");

                    }

                    @Override
                    public void onClick(final TJPlacement placement) {

                        Log.d("TapjoyOfferWall", "onClick: ");

                    }


                }
        );

        // Without a connection no request is made here. A later showOfferWall, once connected,
        // finds content not ready and requests it then.
        if (Tapjoy.isConnected()) {
            // 实时请求放置内容并填充 Tapjoy Placement。
            stageFailedPlacement.requestContent();
        } else {
            Log.d("lucky popstar",  "Tapjoy SDK must finish connecting before requesting content.");
        }
    }


    /**
     * For example, on the first connected call with a null field, loadOfferWall builds the
     * placement and requests content but shows nothing. Content can appear only on a later call
     * after it is ready.
     */
    static void showOfferWall(){
        if (Tapjoy.isConnected()) {
            if(stageFailedPlacement != null){
                if(stageFailedPlacement.isContentReady()){
                    stageFailedPlacement.showContent();
                    Log.d("TapjoyOfferWall", "showContent: ");
                }else{
                    Log.d("TapjoyOfferWall", "requestContent: ");
                    stageFailedPlacement.requestContent();
                }
            }else {
                Log.d("TapjoyOfferWall", "onListen: ");
                OfferWall.loadOfferWall();
            }
        }
    }
}
