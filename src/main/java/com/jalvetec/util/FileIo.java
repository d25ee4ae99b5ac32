package com.jalvetec.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A class for IO file operations. 
 */
public class FileIo {
    /**
     * Reads a serialized and GZIP compressed object from a file.
     * @param fileName is a String that contains the file name.
     * @return A generic Object.
     */
    public static synchronized Object readSerializedFile(String fileName) {
        // Any failure returns null: a missing file, data that is not GZIP, an unknown class, or
        // any Throwable.
        GZIPInputStream gzipIn = null;
        ObjectInputStream objectIn = null;
        FileInputStream fileIn = null;
        Object retValue = null;

        try {
            fileIn = new FileInputStream(fileName);
            gzipIn = new GZIPInputStream(fileIn);
            objectIn = new ObjectInputStream(gzipIn);
            retValue = objectIn.readObject();
            // Closing the outer stream also closes the GZIP and file streams beneath it.
            objectIn.close();
        } catch (Exception e) {
            retValue = null;
            try {
            	// fileIn is null if opening failed, and the resulting exception is swallowed.
            	fileIn.close();
            } catch (Exception ee) {}            
        } catch (Throwable tt) {
        }
        
        return retValue;
    }

    /**
     * Writes a serializable and GZIP compressed object to a file.
     * @param fileName is a String that contains the file name.
     * @param object contains the object to be serialized.
     * @return A boolean true if successful, otherwise false.
     */
    public static boolean writeSerializedFile(String fileName, Object object) {
        GZIPOutputStream gzipOut = null;
        ObjectOutputStream objectOut = null;
        FileOutputStream fileOut = null;
        boolean retValue = false;

        try {
        	fileOut = new FileOutputStream(fileName);
            gzipOut = new GZIPOutputStream(fileOut);
            objectOut = new ObjectOutputStream(gzipOut);
            objectOut.writeObject(object);
            objectOut.flush();
            // close finishes the GZIP trailer. Without it, the file cannot be read back.
            objectOut.close();
            retValue = true;
        } catch (NotSerializableException e) {
            // The file was already created or truncated on open and is left behind incomplete, so
            // readSerializedFile returns null for it.
            retValue = false;
            try {
            	fileOut.close();
            } catch (Exception ee) {}
        } catch (Exception e) {
            retValue = false;
            try {
            	fileOut.close();
            } catch (Exception ee) {}
        } catch (Throwable tt) {
            // retValue is still false here, so any Throwable also returns false.
            try {
            	fileOut.close();
            } catch (Exception ee) {}
        }
        
        return retValue;
    }
}
