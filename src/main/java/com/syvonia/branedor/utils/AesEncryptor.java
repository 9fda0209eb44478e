/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding and carries the ciphertext as Base64
 * text. The working key is itself stored encrypted. The first EncryptOrDecrypt call runs init,
 * which decrypts skey using smkey's bytes as the key, Base64-decodes the result and caches it in
 * keyRaw for all later calls.
 */
package com.syvonia.branedor.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * aes加密解密
 */
public class AesEncryptor {
    /**
     * getkeybyte uses smkey's bytes directly as an AES key, so smkey must be 16, 24 or 32 bytes
     * long.
     */
    private static String skey="ENCRYPTED_KEY_PLACEHOLDER";
    private static String smkey="KEY_PLACEHOLDER";
    private static byte[] keyRaw;
    private static void init(){
        try {
            keyRaw=getkeybyte(skey,smkey);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        // This only prints a warning; the key is kept whatever its length.
        if(keyRaw.length!=16){
            System.out.print("Key长度不是16位");
        }
    }

    /**
     * 内部加密和解密函数
     * @param encOrDec
     * 是否加密 0 加密 1 解密
     */
    public static String EncryptOrDecrypt(String uuid,int version,int encOrDec,String sSrc) throws Exception {
        if(keyRaw==null)init();
        // Version 0, null or whitespace-only text comes back unchanged, so version 0 with abc
        // gives abc. An encOrDec value other than 0 or 1 gives null.
        if(version==0||sSrc==null||sSrc.trim().length()==0){
            return sSrc;
        }
        if(encOrDec==0){
            return Encrypt(sSrc, keyRaw);
        }else if(encOrDec==1){
            return Decrypt(sSrc, keyRaw);
        }
        return null;

    }


    private static String Encrypt(String sSrc, byte[] raw) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");//进行AES加密
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//算法/模式/补码方式
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        // getBytes here and new String in Decrypt both use the platform default charset, so both
        // sides must share it.
        byte[] encrypted = cipher.doFinal(sSrc.getBytes());

        String sOut = Base64.encodeToString(encrypted, Base64.NO_WRAP);//对返回加密后的二进制数据进行base64转码
        LogUtils.i("inff_en",sOut+"");
        return sOut;
    }

    private static String Decrypt(String sSrc, byte[] raw) throws Exception {
        try{
            LogUtils.i("inff_decode_old",sSrc+"");
            // Removes the two-character text backslash-n, then every other backslash, so ab\/cd\n
            // becomes ab/cd before Base64 decoding.
            sSrc=sSrc.replaceAll("\\\\n","");
            sSrc=sSrc.replaceAll("\\\\","");
            LogUtils.i("inff_decode",sSrc+"");
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encrypted1 = Base64.decode(sSrc.getBytes(), Base64.DEFAULT);
            try {
                // A failure here or in the outer block returns null instead of throwing.
                byte[] original = cipher.doFinal(encrypted1);
                String originalString = new String(original);
                return originalString;
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        }catch (Exception e){
            System.out.println(e.toString());
            return null;
        }
    }

    // 用cKey解密cSrc，得到base64编码的密钥并解码
    private static byte[] getkeybyte(String cSrc,String cKey) throws Exception{

        return Base64.decode(Decrypt(cSrc, cKey.getBytes()),Base64.DEFAULT);
    }
}
