package unnamed;

import java.util.ArrayList;

/** Receives the promoted apps once PromotionManager.loadAppList has read them. */
public interface AppListCallback {
    /** Returns true when the list was taken. */
    boolean onAppListLoaded(ArrayList<GiftApp> apps);
}
