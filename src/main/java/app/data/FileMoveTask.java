/*
 * Runnable whose run() hands realm.d and file to f.d.r.a when file is non-null. Only if
 * deleteRealm is set, it then calls realm.e() and f.d.e0.j_2.a(false).d(), and finally passes
 * backupPath and a File for realm.d to f.d.r.a.
 */
package app.data;

import java.io.File;

public class FileMoveTask implements Runnable {

  public final File file;
  public final f.d.t realm;
  public final boolean deleteRealm;
  public final String backupPath;

  public FileMoveTask(File file, f.d.t realm, boolean deleteRealm, String backupPath) {
    this.file = file;
    this.realm = realm;
    this.deleteRealm = deleteRealm;
    this.backupPath = backupPath;
  }

  @Override public void run() {

    if (file != null) {
      f.d.r.a(realm.d, file);
    }

    if(deleteRealm) {

      realm.e();
      f.d.e0.j_2.a(false).d();
      final File dataBaseDir = new File(realm.d);
      f.d.r.a(backupPath, dataBaseDir);

    }

  }
}
