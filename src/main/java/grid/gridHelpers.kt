package grid

import androidx.compose.foundation.lazy.grid.GridCells

/** The screens' grid columns: two fixed columns, as the reciters grid has. */
class GridColumns : GridCells by GridCells.Fixed(2)
