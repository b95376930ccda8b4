/*
 * Holds ten long column indexes plus a maxColumnCount, used through the f.d.e0.c_2 base type.
 * a(src, dst) copies all eleven fields from src into dst after casting both to BaseRealm, so
 * passing any other c_2 subclass throws ClassCastException.
 */
package app.data;

public final class BaseRealm extends f.d.e0.c_2 {
    public long columnIndex9;
    public long columnIndex1;
    public long columnIndex10;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;
    public long columnIndex5;
    public long columnIndex6;
    public long columnIndex7;
    public long columnIndex8;
    public long maxColumnCount;

    @Override
    public final void a(f.d.e0.c_2 src, f.d.e0.c_2 dst)
    {

        BaseRealm srcInfo = (BaseRealm)src;
        BaseRealm dstInfo = (BaseRealm)dst;
        dstInfo.columnIndex1 = srcInfo.columnIndex1;
        dstInfo.columnIndex2 = srcInfo.columnIndex2;
        dstInfo.columnIndex3 = srcInfo.columnIndex3;
        dstInfo.columnIndex4 = srcInfo.columnIndex4;
        dstInfo.columnIndex5 = srcInfo.columnIndex5;
        dstInfo.columnIndex6 = srcInfo.columnIndex6;
        dstInfo.columnIndex7 = srcInfo.columnIndex7;
        dstInfo.columnIndex8 = srcInfo.columnIndex8;
        dstInfo.columnIndex9 = srcInfo.columnIndex9;
        dstInfo.columnIndex10 = srcInfo.columnIndex10;
        dstInfo.maxColumnCount = srcInfo.maxColumnCount;
    }
    /**
     * Protected, so only this package or subclasses can create instances; every field stays zero
     * until assigned.
     */
    protected BaseRealm()
    {
        super(0, false);
    }

}
