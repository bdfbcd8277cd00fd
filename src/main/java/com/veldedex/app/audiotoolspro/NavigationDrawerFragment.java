/*
 * Drawer fragment that lists the calculators and reports the tapped row to its host activity.
 * onAttach stores the activity as the callback, onCreate restores or defaults the row and selects
 * it at once, and setUp later links the DrawerLayout so that selecting also closes the drawer.
 * Until setUp runs mDrawerLayout is null, so the first selection skips closing and isDrawerOpen
 * reports false.
 */
package com.veldedex.app.audiotoolspro;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The drawer's list of calculators. Row p is section p + 1, so its title is the one that
 * onSectionAttached sets for that section.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * Implemented by the activity that holds this fragment.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Receives the zero-based row index; called on every selection, including the automatic
         * one in onCreate.
         */
        void onNavigationDrawerItemSelected(int position);
    }

    /**
     * The bundle key under which the chosen row is kept when the activity is recreated.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    private NavigationDrawerCallbacks mCallbacks;
    private DrawerLayout mDrawerLayout;
    /**
     * The drawer panel view looked up by id in setUp; the DrawerLayout closes and checks the
     * drawer against it.
     */
    private View mFragmentContainerView;
    private int mCurrentSelectedPosition = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationDrawerCallbacks; it has to run before onCreate, which already calls back.
        mCallbacks = (NavigationDrawerCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first calculator opens at launch; a recreated activity reopens the chosen one.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
        }
        selectItem(mCurrentSelectedPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code, and its rows come from the sections string array in order.
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.sections,
                android.R.layout.simple_list_item_1));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });
        return list;
    }

    /**
     * Must be called by the activity after its layout is set, because findViewById searches the
     * activity's views.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        // The activity adds its menu and title only while the drawer is closed, so the menu is
        // rebuilt each time the drawer has finished opening or closing.
        mDrawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                getActivity().invalidateOptionsMenu();
            }
        });
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * Stores the row first so onSaveInstanceState keeps it, then closes the drawer if it has been
     * set up and notifies the activity.
     */
    private void selectItem(int position) {
        mCurrentSelectedPosition = position;
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        mCallbacks.onNavigationDrawerItemSelected(position);
        // Rebuilds the action bar, which shows the new section's title.
        getActivity().invalidateOptionsMenu();
    }
}
