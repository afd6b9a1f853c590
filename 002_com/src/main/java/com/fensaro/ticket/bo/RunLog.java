package com.fensaro.ticket.bo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/*
 * Class for reading and writing the ticket bench log file
 */
public class RunLog {
	private String logDirectory;
	private String logFileName;
	private String logPath;
	private String logFile;
	private String logText;
	private String logEncoding;
	/**
	 * Method that returns the log file, creating it if necessary
	 */
	public static File getLogFile() {
		File f = new File(ProjectManager.getLogDirectory());
		if(!f.exists())
			f.mkdirs();
		// The directory is created first because FileOutputStream cannot create missing parent
		// directories.
		f = new File(ProjectManager.getLogDirectory(), getTicketBenchLogFileName());
		if(!f.exists()) {
			try {
				// Opening and closing a stream creates the empty log file. If that fails, only the
				// message is printed and a File that does not exist is still returned.
				FileOutputStream fos = new FileOutputStream(f);
				fos.close();
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
		}
		return f;
	}
	/**
	 * Method to return the log file name 
	 */
	public static String getTicketBenchLogFileName() {
		return "print.log";
	}
	public void log() {

	}
	/**
	 * Method returns a string consisting of the current log file contents
	 */
	public static String readLog() {
		File file = getLogFile();
		StringBuffer sb = new StringBuffer();
		try {
			FileReader fr = new FileReader(file);
			BufferedReader br = new BufferedReader(fr);
			String line = null;
			// Every line gets a '\n' appended, so a non-empty result always ends with a newline.
			// An empty file gives "".
			while ((line = br.readLine()) != null) {
				sb.append(line);
				sb.append('\n');
			}
			br.close();
		} catch (FileNotFoundException fnfe) {
			System.out.println("File Disappeared");
		} catch (IOException ie) {
			System.out.println("File Exception");
		}
		return sb.toString();
	}
	/**
	 * Method writes the supplied string to the log file
	 * @param logString
	 */
	public static void writeToLog(String logString) {
		File f = getLogFile();
		StringBuffer sb = new StringBuffer();
		try {
			 InputStreamReader reader = new FileReader(f);
			 BufferedReader br = new BufferedReader(reader);
			 String line = null;
			 // The whole file is rewritten on each call. Existing lines are joined with '\r' and
			 // logString is appended with no terminator. The reader is closed before FileWriter
			 // opens the file, because FileWriter truncates it.
			 while ((line = br.readLine()) != null) {
				 sb.append(line);
				 sb.append('\r');
			 }
			 br.close();
			 reader.close();
			 sb.append(logString);
			 BufferedWriter writer = new BufferedWriter(new FileWriter(f));
			 String text = sb.toString();
			 writer.write(text, 0, text.length());
			 writer.flush();
			 writer.close();
		} catch(IOException e) {
			System.out.println(e.getMessage());
		}
	}
}
