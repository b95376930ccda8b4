/*
 * Holds two column indexes and a maxColumnCount. a(src, dst) copies all three from src to dst,
 * both cast to QueryColumnInfo, and the protected constructor passes (0, false) to the base type.
 */
package app.data;

public final class QueryColumnInfo extends f.d.e0.c_2 {
    public long columnIndex1;
    public long columnIndex2;
    public long maxColumnCount;
    @Override
    public final void a(f.d.e0.c_2 src, f.d.e0.c_2 dst)
    {

        QueryColumnInfo srcInfo = (QueryColumnInfo) src;
        QueryColumnInfo dstInfo = (QueryColumnInfo) dst;
        dstInfo.columnIndex1 = srcInfo.columnIndex1;
        dstInfo.columnIndex2 = srcInfo.columnIndex2;
        dstInfo.maxColumnCount = srcInfo.maxColumnCount;
    }

    protected QueryColumnInfo()
    {

        super(0, false);
    }
}
