// Stand-in for media3's bitmap loader that reads a picture through a data source, under its compiled name.
package l2

typealias g_2 = androidx.media3.datasource.DataSourceBitmapLoader
