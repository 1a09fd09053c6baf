package d

/** The activity's back dispatcher under its obfuscated name. */
typealias G_2 = androidx.activity.OnBackPressedDispatcher
