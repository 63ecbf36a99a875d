/*
 * Media3 DataSource.Factory that returns the shared PlaceholderDataSource.INSTANCE on every call
 * instead of building a new source.
 */
package app.animation;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.INSTANCE;
    }
}
