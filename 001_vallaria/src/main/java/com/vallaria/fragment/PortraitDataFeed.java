/*
 * Shows a swipeable pager of item views with left and right arrows that appear only when there is
 * a page in that direction. The pager and arrows are found through the host activity's view
 * hierarchy, so setup waits for onActivityCreated. A page-change listener and one initial call
 * both go through setUpArrows, which reads the adapter's page count to decide the right arrow.
 */
package com.vallaria.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.R;

public class PortraitDataFeed extends Fragment{

    public PortraitDataFeed(){
        super();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.frag_datafeed, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final ViewPagerAdapter adapter = new ViewPagerAdapter();
        ViewPager pager = (ViewPager) getActivity().findViewById(R.id.viewpager);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                setUpArrows(adapter, position);
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is not called for the starting page, so page 0 is set here: left arrow
        // hidden, right arrow shown while there are six pages.
        setUpArrows(adapter, 0);
    }

    private void setUpArrows(ViewPagerAdapter adapter, int currentPage) {
        int visibility = getLeftArrowVisibility(currentPage);
        setArrowVisibility(R.id.datafeed_arrow_left, visibility);
        visibility = getRightArrowVisibility(adapter, currentPage);
        setArrowVisibility(R.id.datafeed_arrow_right, visibility);
    }

    private void setArrowVisibility(int id, int visibility) {
        View arrow = getActivity().findViewById(id);
        arrow.setVisibility(visibility);
    }

    private int getLeftArrowVisibility(int currentPage) {
        return currentPage == 0 ? View.INVISIBLE : View.VISIBLE;
    }

    private int getRightArrowVisibility(PagerAdapter adapter, int currentPage) {
        // With six titles the last index is 5, so page 5 hides the right arrow; with a single page
        // both arrows are hidden.
        return (currentPage==adapter.getCount() -1) ? View.INVISIBLE : View.VISIBLE;
    }


    class ViewPagerAdapter extends PagerAdapter{

        /**
         * Only the array's length is used, as the page count; the strings themselves are not
         * shown.
         */
        private String[] titles = new String[]{
                "Page 1", "Page 2", "Page 3",
                "Page 1", "Page 2", "Page 3"
        };

        public int getCount() {
            return titles.length;
        }

        public Object instantiateItem(View pager, int position) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Every page is the same inflated item layout whatever the position; the view itself
            // is returned as the page key, which isViewFromObject then compares against.
            View v = inflater.inflate(R.layout.list_item_whats_playing, null , false);
            ((ViewPager) pager).addView(v, 0);
            return v;
        }

        public void destroyItem(View pager, int position, Object view) {
            ((ViewPager) pager).removeView((View) view);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        public void finishUpdate(View view) {
        }

        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        public Parcelable saveState() {
            return null;
        }

        public void startUpdate(View view) {
        }

    }

}
