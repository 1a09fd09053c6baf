package com.evtadex.domain.model

/**
 * Metadata for Quran Surahs including verse counts and revelation types.
 * 
 * Revelation types indicate whether a Surah was revealed in Mecca
 * or in Medina.
 */
object SurahMetadata {
    
    /**
     * Revelation type enum
     */
    enum class RevelationType {
        /**
         * The Arabic beside each constant is the same text that getRevelationTypeArabic returns
         * for it. Each constant needs a matching branch in both label functions.
         */
        MECCAN,    // مكية
        MEDINAN    // مدنية
    }
    
    /**
     * Surah metadata containing ayat count and revelation type
     */
    data class Metadata(
        val number: Int,
        val ayatCount: Int,
        val revelationType: RevelationType
    )
    
    /**
     * Complete Quran metadata for all 114 Surahs
     * 
     * Data follows standard Quranic order (Surah 1-114)
     */
    private val METADATA = listOf(
        Metadata(1, 7, RevelationType.MECCAN),           // Al-Fatihah
        Metadata(2, 286, RevelationType.MEDINAN),        // Al-Baqarah
        Metadata(3, 200, RevelationType.MEDINAN),        // Aal-E-Imran
        Metadata(4, 176, RevelationType.MEDINAN),        // An-Nisaa
        Metadata(5, 120, RevelationType.MEDINAN),        // Al-Maidah
        Metadata(6, 165, RevelationType.MECCAN),         // Al-Anaam
        Metadata(7, 206, RevelationType.MECCAN),         // Al-Araf
        Metadata(8, 75, RevelationType.MEDINAN),         // Al-Anfal
        Metadata(9, 129, RevelationType.MEDINAN),        // At-Tawbah
        Metadata(10, 109, RevelationType.MECCAN),        // Yunus
        Metadata(11, 123, RevelationType.MECCAN),        // Hud
        Metadata(12, 111, RevelationType.MECCAN),        // Yusuf
        Metadata(13, 43, RevelationType.MEDINAN),        // Ar-Rad
        Metadata(14, 52, RevelationType.MECCAN),         // Ibrahim
        Metadata(15, 99, RevelationType.MECCAN),         // Al-Hijr
        Metadata(16, 128, RevelationType.MECCAN),        // An-Nahl
        Metadata(17, 111, RevelationType.MECCAN),        // Al-Isra
        Metadata(18, 110, RevelationType.MECCAN),        // Al-Kahf
        Metadata(19, 98, RevelationType.MECCAN),         // Mariyam
        Metadata(20, 135, RevelationType.MECCAN),        // Taha
        Metadata(21, 112, RevelationType.MECCAN),        // Al-Anbiya
        Metadata(22, 78, RevelationType.MEDINAN),        // Al-Hajj
        Metadata(23, 118, RevelationType.MECCAN),        // Al-Muminun
        Metadata(24, 64, RevelationType.MEDINAN),        // An-Nur
        Metadata(25, 77, RevelationType.MECCAN),         // Al-Furqan
        Metadata(26, 227, RevelationType.MECCAN),        // Ash-Shuara
        Metadata(27, 93, RevelationType.MECCAN),         // An-Naml
        Metadata(28, 88, RevelationType.MECCAN),         // Al-Qasas
        Metadata(29, 69, RevelationType.MECCAN),         // Al-Ankabut
        Metadata(30, 60, RevelationType.MECCAN),         // Ar-Rum
        Metadata(31, 34, RevelationType.MECCAN),         // Luqman
        Metadata(32, 30, RevelationType.MECCAN),         // As-Sajdah
        Metadata(33, 73, RevelationType.MEDINAN),        // Al-Ahzab
        Metadata(34, 54, RevelationType.MECCAN),         // Saba
        Metadata(35, 45, RevelationType.MECCAN),         // Fatir
        Metadata(36, 83, RevelationType.MECCAN),         // Ya-Sin
        Metadata(37, 182, RevelationType.MECCAN),        // As-Saffat
        Metadata(38, 88, RevelationType.MECCAN),         // Sad
        Metadata(39, 75, RevelationType.MECCAN),         // Az-Zumar
        Metadata(40, 85, RevelationType.MECCAN),         // Ghafir
        Metadata(41, 54, RevelationType.MECCAN),         // Fussilat
        Metadata(42, 53, RevelationType.MECCAN),         // Ash-Shura
        Metadata(43, 89, RevelationType.MECCAN),         // Az-Zukhruf
        Metadata(44, 59, RevelationType.MECCAN),         // Ad-Dukhan
        Metadata(45, 37, RevelationType.MECCAN),         // Al-Jathiyah
        Metadata(46, 35, RevelationType.MECCAN),         // Al-Ahqaf
        Metadata(47, 38, RevelationType.MEDINAN),        // Muhammad
        Metadata(48, 29, RevelationType.MEDINAN),        // Al-Fath
        Metadata(49, 18, RevelationType.MEDINAN),        // Al-Hujurat
        Metadata(50, 45, RevelationType.MECCAN),         // Qaf
        Metadata(51, 60, RevelationType.MECCAN),         // Adh-Dhariyat
        Metadata(52, 49, RevelationType.MECCAN),         // At-Tur
        Metadata(53, 62, RevelationType.MECCAN),         // An-Najm
        Metadata(54, 55, RevelationType.MECCAN),         // Al-Qamar
        Metadata(55, 78, RevelationType.MEDINAN),        // Ar-Rahman
        Metadata(56, 96, RevelationType.MECCAN),         // Al-Waqiah
        Metadata(57, 29, RevelationType.MEDINAN),        // Al-Hadid
        Metadata(58, 22, RevelationType.MEDINAN),        // Al-Mujadila
        Metadata(59, 24, RevelationType.MEDINAN),        // Al-Hashr
        Metadata(60, 13, RevelationType.MEDINAN),        // Al-Mumtahinah
        Metadata(61, 14, RevelationType.MEDINAN),        // As-Saf
        Metadata(62, 11, RevelationType.MEDINAN),        // Al-Jumuah
        Metadata(63, 11, RevelationType.MEDINAN),        // Al-Munafiqun
        Metadata(64, 18, RevelationType.MEDINAN),        // At-Taghabun
        Metadata(65, 12, RevelationType.MEDINAN),        // At-Talaq
        Metadata(66, 12, RevelationType.MEDINAN),        // At-Tahrim
        Metadata(67, 30, RevelationType.MECCAN),         // Al-Mulk
        Metadata(68, 52, RevelationType.MECCAN),         // Al-Qalam
        Metadata(69, 52, RevelationType.MECCAN),         // Al-Haqqah
        Metadata(70, 44, RevelationType.MECCAN),         // Al-Maarij
        Metadata(71, 28, RevelationType.MECCAN),         // Nuh
        Metadata(72, 28, RevelationType.MECCAN),         // Al-Jinn
        Metadata(73, 20, RevelationType.MECCAN),         // Al-Muzzammil
        Metadata(74, 56, RevelationType.MECCAN),         // Al-Muddaththir
        Metadata(75, 40, RevelationType.MECCAN),         // Al-Qiyamah
        Metadata(76, 31, RevelationType.MEDINAN),        // Ad-Dahr
        Metadata(77, 50, RevelationType.MECCAN),         // Al-Mursalat
        Metadata(78, 40, RevelationType.MECCAN),         // An-Naba
        Metadata(79, 46, RevelationType.MECCAN),         // An-Naziat
        Metadata(80, 42, RevelationType.MECCAN),         // Abasa
        Metadata(81, 29, RevelationType.MECCAN),         // At-Takwir
        Metadata(82, 19, RevelationType.MECCAN),         // Al-Infitar
        Metadata(83, 36, RevelationType.MECCAN),         // Al-Mutaffifin
        Metadata(84, 25, RevelationType.MECCAN),         // Al-Inshiqaq
        Metadata(85, 22, RevelationType.MECCAN),         // Al-Buruj
        Metadata(86, 17, RevelationType.MECCAN),         // At-Tariq
        Metadata(87, 19, RevelationType.MECCAN),         // Al-Ala
        Metadata(88, 26, RevelationType.MECCAN),         // Al-Ghashiyah
        Metadata(89, 30, RevelationType.MECCAN),         // Al-Fajr
        Metadata(90, 20, RevelationType.MECCAN),         // Al-Balad
        Metadata(91, 15, RevelationType.MECCAN),         // Ash-Shams
        Metadata(92, 21, RevelationType.MECCAN),         // Al-Lail
        Metadata(93, 11, RevelationType.MECCAN),         // Ad-Duha
        Metadata(94, 8, RevelationType.MECCAN),          // Ash-Sharh
        Metadata(95, 8, RevelationType.MECCAN),          // At-Tin
        Metadata(96, 19, RevelationType.MECCAN),         // Al-Alaq
        Metadata(97, 5, RevelationType.MECCAN),          // Al-Qadr
        Metadata(98, 8, RevelationType.MEDINAN),         // Al-Bayyina
        Metadata(99, 8, RevelationType.MEDINAN),         // Az-Zalzala
        Metadata(100, 11, RevelationType.MECCAN),        // Al-Adiyat
        Metadata(101, 11, RevelationType.MECCAN),        // Al-Qariah
        Metadata(102, 8, RevelationType.MECCAN),         // At-Takathur
        Metadata(103, 3, RevelationType.MECCAN),         // Al-Asr
        Metadata(104, 9, RevelationType.MECCAN),         // Al-Humazah
        Metadata(105, 5, RevelationType.MECCAN),         // Al-Fil
        Metadata(106, 4, RevelationType.MECCAN),         // Quraysh
        Metadata(107, 7, RevelationType.MECCAN),         // Al-Maun
        Metadata(108, 3, RevelationType.MECCAN),         // Al-Kawthar
        Metadata(109, 6, RevelationType.MECCAN),         // Al-Kafirun
        Metadata(110, 3, RevelationType.MEDINAN),        // An-Nasr
        Metadata(111, 5, RevelationType.MECCAN),         // Al-Masad
        Metadata(112, 4, RevelationType.MECCAN),         // Al-Ikhlas
        Metadata(113, 5, RevelationType.MECCAN),         // Al-Falaq
        Metadata(114, 6, RevelationType.MECCAN)          // An-Nas
    )
    
    /**
     * Get metadata for a specific Surah by number (1-114)
     */
    fun getMetadata(surahNumber: Int): Metadata? {
        // The bound 114 is written out rather than taken from METADATA.size, so it must match the
        // list length. The check runs before indexing, so 0, negative numbers and values above 114
        // return null instead of throwing an index exception.
        return if (surahNumber in 1..114) {
            // The index is surahNumber - 1, so it relies on METADATA listing every Surah in order
            // with no gaps. The number field of each entry is never checked here. For example,
            // Surah 2 maps to index 1, giving 286 ayat.
            METADATA[surahNumber - 1]
        } else {
            // Callers must handle null. getAyatCount turns it into 0, and the label functions turn
            // it into an empty string.
            null
        }
    }
    
    /**
     * Get ayat count for a specific Surah
     */
    fun getAyatCount(surahNumber: Int): Int {
        // Out-of-range numbers give 0 rather than null. No entry has 0 ayat, so 0 can only mean an
        // invalid Surah number. A caller that sums counts without checking will silently add
        // nothing.
        return getMetadata(surahNumber)?.ayatCount ?: 0
    }
    
    /**
     * Get revelation type for a specific Surah
     */
    fun getRevelationType(surahNumber: Int): RevelationType? {
        // Null means the number is outside 1..114, because every listed entry has a non-null type.
        return getMetadata(surahNumber)?.revelationType
    }
    
    /**
     * Get revelation type as Arabic string
     */
    fun getRevelationTypeArabic(surahNumber: Int): String {
        // This when is exhaustive over the nullable enum, so it needs a null branch. A new
        // RevelationType constant will not compile here until it gets a label. An out-of-range
        // Surah number yields an empty string, not an exception.
        return when (getRevelationType(surahNumber)) {
            RevelationType.MECCAN -> "مكية"
            RevelationType.MEDINAN -> "مدنية"
            null -> ""
        }
    }
    
    /**
     * Get revelation type as English string
     */
    fun getRevelationTypeEnglish(surahNumber: Int): String {
        // This mirrors getRevelationTypeArabic. An invalid Surah number gives an empty string, and
        // a new enum constant needs a branch here too.
        return when (getRevelationType(surahNumber)) {
            RevelationType.MECCAN -> "Meccan"
            RevelationType.MEDINAN -> "Medinan"
            null -> ""
        }
    }
    
    /**
     * All ayat counts as list (Surah 1-114)
     */
    val AYAT_COUNTS: List<Int> = METADATA.map { it.ayatCount }
    
    /**
     * Get Meccan Surahs count
     */
    val MECCAN_COUNT: Int = METADATA.count { it.revelationType == RevelationType.MECCAN }
    
    /**
     * Get Medinan Surahs count
     */
    val MEDINAN_COUNT: Int = METADATA.count { it.revelationType == RevelationType.MEDINAN }
    
    /**
     * Get list of Surahs by revelation type
     */
    fun getSurahsByType(type: RevelationType): List<Metadata> {
        // filter builds a new list on each call and keeps Surah order. The results for both types
        // together always cover all 114 entries, matching MECCAN_COUNT and MEDINAN_COUNT.
        return METADATA.filter { it.revelationType == type }
    }
}
