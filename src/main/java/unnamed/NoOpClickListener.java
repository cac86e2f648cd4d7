package unnamed;

import android.view.View;

/**
 * Click listener that does nothing. The dialog argument is ignored.
 */
public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(SaveQualityDialog dialog) {
    }

    @Override
    public void onClick(View view) {
    }
}
