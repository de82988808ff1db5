package app.core

import androidx.fragment.app.Fragment

/** The Clicks terms screen of the onboarding flow. */
class ClicksTermsFragment : Fragment()
