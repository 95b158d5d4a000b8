/*
 * Builds one tutorial page. The factory stores the page index in the fragment's arguments, and
 * view creation reads it back and hands it to the binding. A fragment the system recreates from
 * its saved arguments therefore shows the same page.
 */
package ru.mibevia.pdd.android.app.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.mibevia.pdd.android.app.databinding.TutorialFragmentBinding;

/**
 * One page of the tutorial pager: tutorial_fragment bound to the page's index, which picks the
 * page's title and description.
 */
public class TutorialPageFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    /**
     * Use this rather than the bare constructor: without the arguments bundle, requireArguments
     * throws when the view is created.
     */
    public static TutorialPageFragment newInstance(int position) {
        TutorialPageFragment fragment = new TutorialPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        TutorialFragmentBinding binding = TutorialFragmentBinding.inflate(inflater, container, false);
        binding.setId(requireArguments().getInt(ARG_POSITION));
        return binding.getRoot();
    }
}
