// Stand-in for the Luban image compressor of the yangbin module (com.yangbin.luban.OnCompressListener): told when
// compression starts and, for each source, its compressed file or the error.
package com.yangbin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
