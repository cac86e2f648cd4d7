/*
 * Pager adapter that makes one Page fragment per app and passes only the list index in its
 * arguments. Each page looks up its app in the shared AdManager.appList when its view is created.
 * The page count is capped at four, and only the current fragment is moved to the resumed state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.R;

/** Slider of the more-apps screen: the first four apps of AdManager.appList, one page each. */
public class AppSliderAdapter extends FragmentStatePagerAdapter {

    public AppSliderAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // Example: 10 apps give 4 pages, 2 apps give 2 pages, and an empty list gives none.
        return Math.min(4, AdManager.appList.size());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        Fragment page = new Page();
        page.setArguments(args);
        return page;
    }

    /** One slider page: the app's icon and name; a tap opens its store page. */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.item_download, container, false);
            int position = requireArguments().getInt("position");
            // The index is checked again because AdManager.appList can be replaced after the
            // adapter counted it; a page past the end stays blank and has no click action.
            if (position < AdManager.appList.size()) {
                AppItem item = AdManager.appList.get(position);
                Glide.with(this).load(item.iconUrl).into((ImageView) view.findViewById(R.id.img_thumb));
                ((TextView) view.findViewById(R.id.txt_app_name)).setText(item.appName);
                view.setOnClickListener(new DownloadClickListener(requireActivity(), item.packageName));
            }
            return view;
        }
    }
}
