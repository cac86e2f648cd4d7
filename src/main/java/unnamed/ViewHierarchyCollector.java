package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

/**
 * Collects information about the view hierarchy surrounding an ad.
 */
@SuppressWarnings("WeakerAccess")
public final class ViewHierarchyCollector implements SignalCollector {
    /**
     * Context used to look up the running task.
     */
    public final Context context;

    /**
     * Size information about the view rendering the ad.
     */
    public final AdViewInfo viewInfo;

    /**
     * Parcelables stored in the bundle as its parents.
     */
    public final List<Parcelable> parents;

    public ViewHierarchyCollector(Context context, AdViewInfo viewInfo, List<Parcelable> parents) {
        this.context = context;
        this.viewInfo = viewInfo;
        this.parents = parents;
    }

    @Override
    public final void collect(Object target) {
        Bundle bundle = (Bundle) target;
        if (!AdFlags.viewHierarchyEnabled.getValue().booleanValue()) {
            return;
        }
        Bundle bundle2 = new Bundle();

        AdUtilities utilities = AdServices.INSTANCE.utilities;
        Context context = this.context;
        String str = null;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
                if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
                    ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
                    if (runningTaskInfo != null && runningTaskInfo.topActivity != null) {
                        str = runningTaskInfo.topActivity.getClassName();
                    }
                }
            }
        } catch (Exception e) {
            // the activity name stays null
        }
        bundle2.putString("activity", str);

        Bundle jsonPart;

        // size: width, height
        jsonPart = new Bundle();
        jsonPart.putInt("width", viewInfo.width);
        jsonPart.putInt("height", viewInfo.height);
        bundle2.putBundle("size", jsonPart);
        // If parents[] is non-empty, add it as well.
        if (this.parents.size() > 0) {
            //Add the parents to the result bundle.
            bundle2.putParcelableArray("parents",
                    this.parents.toArray(new Parcelable[this.parents.size()]));

        }

        bundle.putBundle("view_hierarchy", bundle2);
    }

}
