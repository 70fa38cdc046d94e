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
		int startPos = 0;
		int endPos = 0;
		startPos = dataSpecification.getKeyStart();
		endPos = startPos + dataSpecification.getKeyLength();
		// Key and text are clipped to the line, so short lines give a shorter or empty field
		// instead of an exception.
		if (endPos > newLine.length()) {
			endPos = newLine.length();
		}
		if (startPos > endPos) {
			startPos = endPos;
		}
		String s = newLine.substring(startPos, endPos);
		if (s == null) {
			s = "";
		}
		this.setTechCode(s.trim());
		startPos = dataSpecification.getTextStart();
		endPos = startPos + dataSpecification.getTextLength();
		if (endPos > newLine.length()) {
			endPos = newLine.length();
		}
		if (startPos > endPos) {
			startPos = endPos;
		}
		s = newLine.substring(startPos, endPos);
		if (s == null) {
			s = "";
		}
		this.setText(s.trim());
		setLine(newLine);
		setId(newLineNo);
		setHierarchy(dataSpecification);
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
