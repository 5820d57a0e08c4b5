// Stand-in for media3's DataSource.Factory under its compiled name.
package l2;

import androidx.media3.datasource.DataSource;

public interface e_2 extends DataSource.Factory {
}
