package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.AppUiUtils;
import fenletix.ReciterInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs AppUiUtils.showReciterScreen with its saved arguments when its scope recomposes. */
public final class ReciterDetailRecompose implements Function2<Composer, Integer, Unit> {
  private final ReciterInfo reciterInfo;
  private final List<?> surahStates;
  private final boolean isFavorite;
  private final Object onFavoriteClick;
  private final Object onPlaySurah;
  private final Object onRemoveSurah;
  private final Object onDownloadSurah;
  private final Object onBackClick;
  private final Object onTopBarAction;
  private final int changed;
  private final int defaults;

  /** The modifier is not a parameter of the screen and is not kept. */
  public ReciterDetailRecompose(ReciterInfo reciterInfo, List<?> surahStates, boolean isFavorite,
      Object onFavoriteClick, Object onPlaySurah, Object onRemoveSurah, Object onDownloadSurah,
      Object onBackClick, Object onTopBarAction, Object modifier, int changed, int defaults) {
    this.reciterInfo = reciterInfo;
    this.surahStates = surahStates;
    this.isFavorite = isFavorite;
    this.onFavoriteClick = onFavoriteClick;
    this.onPlaySurah = onPlaySurah;
    this.onRemoveSurah = onRemoveSurah;
    this.onDownloadSurah = onDownloadSurah;
    this.onBackClick = onBackClick;
    this.onTopBarAction = onTopBarAction;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public Unit invoke(Composer composer, Integer ignored) {
    AppUiUtils.showReciterScreen(reciterInfo, surahStates, isFavorite, (Function0) onFavoriteClick,
        (Function1) onPlaySurah, (Function1) onRemoveSurah, (Function2) onDownloadSurah,
        (Function0) onBackClick, (Function1) onTopBarAction, composer,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }
}
