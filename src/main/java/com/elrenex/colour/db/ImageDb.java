/*
 * Gives a lazily created shared instance for the COLOR_IMAGE table. The first getInstance call
 * opens the "ImageDb" database through a greenDAO DevOpenHelper, builds a DaoMaster and session,
 * and keeps the resulting ColorImageDao. The insert, update, searchAll and deleteAll methods all
 * delegate to that DAO.
 */
package com.elrenex.colour.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.elrenex.colour.gen.ColorImageDao;
import com.elrenex.colour.gen.DaoMaster;
import com.elrenex.colour.gen.DaoSession;

import java.util.List;

public class ImageDb {
    private static ImageDb mImageDb;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private ColorImageDao mImageDao;
    private String dbName = "ImageDb";
    private Context context;

    public ImageDb(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        mImageDao = mDaoSession.getColorImageDao();
    }

    /**
     * Only the first caller's context is used; later calls return the same instance regardless of
     * the context they pass.
     */
    public static ImageDb getInstance(Context context) {
        if (mImageDb == null) {
            synchronized (ImageDb.class) {
                if (mImageDb == null) {
                    mImageDb = new ImageDb(context);
                }
            }
        }
        return mImageDb;
    }

    private SQLiteDatabase getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getWritableDatabase();
    }
	/**
	 * Looks up a row with the same ImageId and inserts only if none exists, so a duplicate key is
	 * logged and dropped instead of raising a constraint error.
	 */
	public void insert(ColorImage colorImage) {
        //查询是否添加过，id唯一，标志该记录是否被添加过
        ColorImage unique = mImageDao.queryBuilder().where(ColorImageDao.Properties.ImageId.eq(colorImage.getImageId()))
                .build()
                .unique();
        if (unique!=null) {
            Log.e("kd","insert失败");
        } else {
            Log.e("kd","insert成功");
            mImageDao.insert(colorImage);
        }
    }

    public void update(ColorImage colorImage) { //修改
        // Writes all columns of the row matching the entity's ImageId.
        mImageDao.update(colorImage);
    }

    public List<ColorImage> searchAll() { //查询全部
        // Returns every row; an empty table yields an empty list.
        return mImageDao.queryBuilder().list();
    }

    public void deleteAll() {  //清空
        mImageDao.deleteAll();
    }

}
