// Stand-in for the Luban image compressor of the yangbin module (com.yangbin.luban.OnRenameListener): names the
// compressed file after the source's file name.
package com.yangbin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
