package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.deviceconfig.base.activity.DeviceConfigActivity;
import com.tuya.smart.home.R;
import com.tuyasmart.stencil.base.fragment.BaseFragment;

/** The home screen's other tabs and checks: scenes, the personal centre and the gesture lock. */
public class HomeFragmentProvider {
    public static final int REQUEST_CONFIG = 101;

    public BaseFragment createSceneFragment() {
        return TextPageFragment.newInstance(R.string.ty_smart_scene, R.string.ty_scene_empty);
    }

    public BaseFragment createPersonalCenterFragment() {
        return TextPageFragment.newInstance(R.string.ty_personal_center, R.string.ty_personal_center_tip);
    }

    /** Starts the gesture-lock check; its result comes back to the activity under requestCode. */
    public void checkGesture(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GestureCheckActivity.class), requestCode);
    }

    /** Starts the device configuration; its "configId" and "configStatus" come back under REQUEST_CONFIG. */
    public void startConfig(Activity activity) {
        activity.startActivityForResult(new Intent(activity, DeviceConfigActivity.class), REQUEST_CONFIG);
    }

    /** A tab page with a title and one line of text. */
    public static class TextPageFragment extends BaseFragment {

        static TextPageFragment newInstance(int titleRes, int textRes) {
            TextPageFragment fragment = new TextPageFragment();
            Bundle args = new Bundle();
            args.putInt("title", titleRes);
            args.putInt("text", textRes);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            initToolbar(root);
            setTitle(getString(getArguments().getInt("title")));
            TextView text = new TextView(getContext());
            text.setText(getArguments().getInt("text"));
            text.setGravity(Gravity.CENTER);
            root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            return root;
        }
    }
}
