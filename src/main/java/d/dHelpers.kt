package d

/** The activity's back dispatcher under the name its callers use. */
typealias G_2 = androidx.activity.OnBackPressedDispatcher
