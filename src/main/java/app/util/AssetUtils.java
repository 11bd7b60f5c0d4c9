/*
 * Reads a whole asset file into a byte array.
 */
package app.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    /**
     * 读取assets目录下的文件内容并转换为字节数组
     *
     * @param context   上下文对象（用于获取AssetManager）
     * @param assetName 要读取的assets文件名（相对于assets目录的路径）
     * @return 文件字节数组，打开文件或获取大小失败时返回null
     */
    public static byte[] readAssetBytes(Context context, String assetName) {
        InputStream is = null;
        byte[] buffer = null;
        try {
            is = context.getAssets().open(assetName);
            // available() is taken as the file's full size, and the buffer is sized to it.
            int size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
            // If open() fails, the buffer is still null and null comes back. If a later step
            // fails, the buffer already allocated is returned.
            return buffer;
        } finally {
            // The stream is closed on every path, including the return inside the try.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
