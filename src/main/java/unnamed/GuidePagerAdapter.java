/*
 * Pages through a fixed list of ImageViews for a ViewPager: each page is the image at its
 * position, added to the container when the pager instantiates it and removed when it destroys it.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/** One guide image a page. */
public class GuidePagerAdapter extends PagerAdapter {
    private final List<ImageView> mImages;

    public GuidePagerAdapter(List<ImageView> images) {
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, so identity is the whole match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = mImages.get(position);
        // The same ImageView is reused, so it must not still be attached elsewhere when the pager
        // asks for its page again.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
