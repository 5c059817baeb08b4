package com.quavizo.app.utils;

import com.quavizo.app.core.data.model.game.GameExtraVo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.zip.ZipFile;

/**
 * The channel of a downloaded game is the comment of its archive.
 */
public class DownloadUtils {

    /** The fixed part of a zip's end of central directory record, before its comment. */
    private static final int END_RECORD_SIZE = 22;

    /**
     * True when the file opens as an archive and, when checkChannel is set, carries the game's
     * ds_channel.
     */
    public static boolean verifyApk(boolean checkChannel, File file, GameExtraVo gameExtra) {
        try (ZipFile zip = new ZipFile(file)) {
            return !checkChannel || Objects.equals(gameExtra.getDs_channel(), zip.getComment());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes the game's ds_channel into the archive as its comment, in place of any earlier one.
     */
    public static void writeChannel(File file, GameExtraVo gameExtra) throws IOException {
        byte[] comment = gameExtra.getDs_channel().getBytes(StandardCharsets.UTF_8);
        try (RandomAccessFile archive = new RandomAccessFile(file, "rw")) {
            long end = archive.length() - END_RECORD_SIZE;
            while (end >= 0 && !isEndRecord(archive, end)) {
                end--;
            }
            if (end < 0) {
                throw new IOException("not an archive: " + file);
            }
            archive.seek(end + END_RECORD_SIZE - 2);
            archive.write(comment.length & 0xff);
            archive.write(comment.length >> 8);
            archive.write(comment);
            archive.setLength(end + END_RECORD_SIZE + comment.length);
        }
    }

    private static boolean isEndRecord(RandomAccessFile archive, long offset) throws IOException {
        archive.seek(offset);
        return archive.read() == 0x50 && archive.read() == 0x4b && archive.read() == 0x05 && archive.read() == 0x06;
    }
}
