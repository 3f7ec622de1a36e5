/*
 * Builds one page of the welcome pager. newInstance stores the page index in the fragment's
 * argument Bundle, which the framework keeps when it recreates the fragment. onCreateView reads
 * that index back to pick the title and message from two string arrays.
 */
package welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvodex.anp3.R;

/**
 * One page of the welcome pager: the title and message at the page's index in the two welcome
 * string arrays.
 */
public final class WelcomePageFragment extends Fragment {
    public static final String ARG_POSITION = "position";

    /**
     * Pages should be created here rather than through the constructor, because onCreateView
     * requires the position argument this method sets.
     */
    public static WelcomePageFragment newInstance(int position) {
        WelcomePageFragment fragment = new WelcomePageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.welcome_page_fragment, container, false);
        // requireArguments throws IllegalStateException when no arguments were set. The position
        // must also be a valid index into both arrays, or the lookups below throw
        // ArrayIndexOutOfBoundsException.
        int position = requireArguments().getInt(ARG_POSITION);
        ((TextView) view.findViewById(R.id.welcome_page_title))
                .setText(getResources().getStringArray(R.array.welcome_page_titles)[position]);
        ((TextView) view.findViewById(R.id.welcome_page_message))
                .setText(getResources().getStringArray(R.array.welcome_page_messages)[position]);
        return view;
    }
}
