package com.evtadex.domain.model

/**
 * Holds one surah as shown to the user, joining its fixed identity (number, names, verse count)
 * with the audio source and per-user flags. Being a data class, equality and copy() cover every
 * field, so two entries for the same surah number are unequal when only isFavorite, isDownloaded
 * or isCached differ, and those flags are changed through copy() rather than in place.
 */
data class Surah(
    val number: Int,
    val nameEn: String,
    val nameAr: String,
    val ayatCount: Int = 0, // Number of verses in this Surah
    val audioUrl: String,
    val reciterName: String,
    val reciterImageUrl: String? = null,
    val reciterNameAr: String? = null,
    val reciterId: Int? = null,
    val description: String = "Soothing Surah",
    val isFavorite: Boolean = false,
    val isDownloaded: Boolean = false,
    val isCached: Boolean = false
) {
    /**
     * Keeps the shared name table and the helpers that build Surah lists from it. Every lookup
     * here turns a 1-based surah number into a 0-based index by subtracting one, so SURAH_NAMES
     * must stay in surah order, with entry n-1 naming surah n.
     */
    companion object {
        // Static list of all 114 Surah names (English and Arabic)
        val SURAH_NAMES = listOf(
            "Al-Fatiha" to "الفاتحة",
            "Al-Baqara" to "البقرة",
            "Al-Imran" to "آل عمران",
            "An-Nisa" to "النساء",
            "Al-Ma'idah" to "المائدة",
            "Al-An'am" to "الأنعام",
            "Al-A'raf" to "الأعراف",
            "Al-Anfal" to "الأنفال",
            "At-Tawbah" to "التوبة",
            "Yunus" to "يونس",
            "Hud" to "هود",
            "Yusuf" to "يوسف",
            "Ar-Ra'd" to "الرعد",
            "Ibrahim" to "إبراهيم",
            "Al-Hijr" to "الحجر",
            "An-Nahl" to "النحل",
            "Al-Isra" to "الإسراء",
            "Al-Kahf" to "الكهف",
            "Maryam" to "مريم",
            "Ta-Ha" to "طه",
            "Al-Anbiya" to "الأنبياء",
            "Al-Hajj" to "الحج",
            "Al-Mu'minun" to "المؤمنون",
            "An-Nur" to "النور",
            "Al-Furqan" to "الفرقان",
            "Ash-Shu'ara" to "الشعراء",
            "An-Naml" to "النمل",
            "Al-Qasas" to "القصص",
            "Al-Ankabut" to "العنكبوت",
            "Ar-Rum" to "الروم",
            "Luqman" to "لقمان",
            "As-Sajdah" to "السجدة",
            "Al-Ahzab" to "الأحزاب",
            "Saba" to "سبأ",
            "Fatir" to "فاطر",
            "Ya-Sin" to "يس",
            "As-Saffat" to "الصافات",
            "Sad" to "ص",
            "Az-Zumar" to "الزمر",
            "Ghafir" to "غافر",
            "Fussilat" to "فصلت",
            "Ash-Shura" to "الشورى",
            "Az-Zukhruf" to "الزخرف",
            "Ad-Dukhan" to "الدخان",
            "Al-Jathiyah" to "الجاثية",
            "Al-Ahqaf" to "الأحقاف",
            "Muhammad" to "محمد",
            "Al-Fath" to "الفتح",
            "Al-Hujurat" to "الحجرات",
            "Qaf" to "ق",
            "Ad-Dhariyat" to "الذاريات",
            "At-Tur" to "الطور",
            "An-Najm" to "النجم",
            "Al-Qamar" to "القمر",
            "Ar-Rahman" to "الرحمن",
            "Al-Waqi'a" to "الواقعة",
            "Al-Hadid" to "الحديد",
            "Al-Mujadila" to "المجادلة",
            "Al-Hashr" to "الحشر",
            "Al-Mumtahanah" to "الممتحنة",
            "As-Saff" to "الصف",
            "Al-Jumu'ah" to "الجمعة",
            "Al-Munafiqun" to "المنافقون",
            "At-Taghabun" to "التغابن",
            "At-Talaq" to "الطلاق",
            "At-Tahrim" to "التحريم",
            "Al-Mulk" to "الملك",
            "Al-Qalam" to "القلم",
            "Al-Haqqah" to "الحاقة",
            "Al-Ma'arij" to "المعارج",
            "Nuh" to "نوح",
            "Al-Jinn" to "الجن",
            "Al-Muzzammil" to "المزمل",
            "Al-Muddaththir" to "المدثر",
            "Al-Qiyamah" to "القيامة",
            "Al-Insan" to "الانسان",
            "Al-Mursalat" to "المرسلات",
            "An-Naba" to "النبأ",
            "An-Nazi'at" to "النازعات",
            "Abasa" to "عبس",
            "At-Takwir" to "التكوير",
            "Al-Infitar" to "الإنفطار",
            "Al-Mutaffifin" to "المطففين",
            "Al-Inshiqaq" to "الإنشقاق",
            "Al-Buruj" to "البروج",
            "At-Tariq" to "الطارق",
            "Al-A'la" to "الأعلى",
            "Al-Ghashiyah" to "الغاشية",
            "Al-Fajr" to "الفجر",
            "Al-Balad" to "البلد",
            "Ash-Shams" to "الشمس",
            "Al-Layl" to "الليل",
            "Ad-Duhaa" to "الضحى",
            "Ash-Sharh" to "الشرح",
            "At-Tin" to "التين",
            "Al-'Alaq" to "العلق",
            "Al-Qadr" to "القدر",
            "Al-Bayyinah" to "البينة",
            "Az-Zalzalah" to "الزلزلة",
            "Al-'Adiyat" to "العاديات",
            "Al-Qari'ah" to "القارعة",
            "At-Takathur" to "التكاثر",
            "Al-'Asr" to "العصر",
            "Al-Humazah" to "الهمزة",
            "Al-Fil" to "الفيل",
            "Quraysh" to "قريش",
            "Al-Ma'un" to "الماعون",
            "Al-Kawthar" to "الكوثر",
            "Al-Kafirun" to "الكافرون",
            "An-Nasr" to "النصر",
            "Al-Masad" to "المسد",
            "Al-Ikhlas" to "الإخلاص",
            "Al-Falaq" to "الفلق",
            "An-Nas" to "الناس"
        )

        /**
         * Helper function to get all surahs with URLs from a selected reciter
         * @param reciterName The reciter's name
         * @param reciterImageUrl The reciter's image URL
         * @param baseUrl The base audio URL for the recitation style; the system property
         *   evtadex.audio.url points the default at another server (such as the stand-in on this machine)
         * @return List of all 114 Surahs
         */
        fun getAllSurahs(
            reciterName: String = "Unknown Reciter",
            reciterImageUrl: String? = null,
            baseUrl: String = System.getProperty("evtadex.audio.url", "https://server8.mp3quran.net/haram/")
        ): List<Surah> {
            // Builds one entry per surah number from 1 to 114 and indexes SURAH_NAMES directly, so
            // a table shorter than 114 entries throws IndexOutOfBoundsException here instead of
            // returning a partial list.
            return (1..114).map { surahNumber ->
                val (nameEn, nameAr) = SURAH_NAMES[surahNumber - 1]
                // Only identity, verse count, audio URL and reciter name and image are filled in,
                // so description, reciterNameAr, reciterId and the three flags keep their
                // constructor defaults. The URL is baseUrl followed by the number zero-padded to
                // three digits, for example surah 7 gives baseUrl + "007.mp3" and surah 114 gives
                // baseUrl + "114.mp3". Because baseUrl is joined as is, it needs its trailing
                // slash.
                Surah(
                    number = surahNumber,
                    nameEn = nameEn,
                    nameAr = nameAr,
                    ayatCount = SurahMetadata.getAyatCount(surahNumber),
                    audioUrl = baseUrl + String.format("%03d", surahNumber) + ".mp3",
                    reciterName = reciterName,
                    reciterImageUrl = reciterImageUrl
                )
            }
        }

        /**
         * Helper function to get only popular/commonly recited surahs
         */
        fun getPopularSurahs(): List<Surah> {
            // Builds the full list with getAllSurahs defaults, meaning the "Unknown Reciter" name,
            // no image and the default or system-property base URL, and then filters it. The
            // result is the 11 numbers listed below, in ascending surah order, because filter
            // keeps the order of the mapped range.
            return getAllSurahs().filter {
                // Membership is checked against this fixed set of surah numbers. Adding or
                // removing a number here changes what getPopularSurahs returns, and a number
                // outside 1..114 simply matches nothing.
                it.number in listOf(
                    1,   // Al-Fatiha
                    2,   // Al-Baqara
                    18,  // Al-Kahf
                    36,  // Ya-Sin
                    55,  // Ar-Rahman
                    56,  // Al-Waqi'a
                    67,  // Al-Mulk
                    78,  // An-Naba
                    112, // Al-Ikhlas
                    113, // Al-Falaq
                    114  // An-Nas
                )
            }
        }


        /**
         * Gives the same Arabic name lookup under a second name, with the same out-of-range
         * behaviour as getSurahNameAr.
         */
        fun getArabicName(surahNumber: Int): String {
            return getSurahNameAr(surahNumber)
        }

        /**
         * Get Arabic name for a surah number
         */
        fun getSurahNameAr(surahNumber: Int): String {
            // The range check keeps an invalid number, such as 0 or 115, from reaching the list
            // index. An out-of-range number gets an empty string back instead of an exception.
            return if (surahNumber in 1..114) {
                SURAH_NAMES[surahNumber - 1].second
            } else {
                ""
            }
        }

        /**
         * Get English name for a surah number
         */
        fun getSurahNameEn(surahNumber: Int): String {
            // Works like the Arabic lookup but falls back to the text "Unknown" rather than an
            // empty string. For example, 18 returns "Al-Kahf", while 0 or 115 returns "Unknown".
            return if (surahNumber in 1..114) {
                SURAH_NAMES[surahNumber - 1].first
            } else {
                "Unknown"
            }
        }
    }
}
