/*
 * Uses ButterKnife. bind, called in onCreateView, wires next_button to onNextClicked, and the
 * returned Unbinder is released when the view is destroyed. On Next, the shown flag is written
 * first and then success is reported, so whatever onBoardingSuccess starts already sees onboarding
 * as shown.
 */
package com.ellenia.fetch.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.onboarding.OnboardingManager
import org.koin.android.ext.android.inject

/**
 * The first-run welcome; Next marks onboarding shown and goes on with the start-up.
 */
class OnboardingFragment : Fragment() {

    private val onboardingManager: OnboardingManager by inject()
    /**
     * Null until a view is bound; the null-check in onDestroyView then skips the unbind.
     */
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    @OnClick(R.id.next_button)
    fun onNextClicked() {
        onboardingManager.setOnboardingShown(true)
        onboardingManager.onBoardingSuccess()
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        super.onDestroyView()
    }
}
