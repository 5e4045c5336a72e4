package com.cyvonia.news.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils2 {
    public static Bitmap createQrBitmap(String url){
        // Defaults to 500x500 px.
        return createQrBitmap(url, 500);
    }

    public static Bitmap createQrBitmap(String url, int px){
        try {
            Hashtable<EncodeHintType,String> hashtable = new Hashtable<EncodeHintType,String>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Margin 0 leaves no quiet zone around the code inside the bitmap.
            hashtable.put(EncodeHintType.MARGIN, "0");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, px, px, hashtable);
            // Row-major index y*px+x matches setPixels with stride px.
            int[] pixels = new int[px * px];
            for (int y = 0; y < px; y++) {
                for (int x = 0; x < px; x++) {
                    if(bitMatrix.get(x, y)){
                        pixels[y * px + x] = 0xff000000;//黑色
                    }else {
                        pixels[y * px + x] = 0xffffffff;//白色
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, px, 0, 0, px, px);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Returns null when encoding fails.
        return null;
    }
}
