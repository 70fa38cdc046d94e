package com.cr.compass.ffs;

/**
 * Privately used class to summarise data entry
 */
class FileDataEntry extends DataEntry {

	private String line;

	/**
	 * <code>FileDataEntry</code> constructor
	 */
	public FileDataEntry(String newLine, int newLineNo,
			FileDataSpecification dataSpecification) {
		this.setTechCode(cutField(newLine, dataSpecification.getKeyStart(), dataSpecification.getKeyLength()));
		this.setText(cutField(newLine, dataSpecification.getTextStart(), dataSpecification.getTextLength()));
		setLine(newLine);
		setId(newLineNo);
		setHierarchy(dataSpecification);
	}

	/**
	 * Cuts one fixed-column field out of the line, trimmed. The field is clipped to the line, so
	 * a short line gives a shorter or empty field instead of an exception.
	 */
	private static String cutField(String line, int startPos, int length) {
		int endPos = Math.min(startPos + length, line.length());
		return line.substring(Math.min(startPos, endPos), endPos).trim();
	}

	/**
	 * return the whole line
	 */
	@Deprecated
	public String getLine() {
		return line;
	}

	void setHierarchy(FileDataSpecification dataSpecification) {
		boolean result = dataSpecification.getFilter().isHierarchy(this.getTechCode());
		this.hierarchy = result;
	}
	
	public void setLine(String newLine) {
		line = newLine;
	}
}
