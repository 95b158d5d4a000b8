package app.theme4;

// marker interface
public interface ThemeMarker {}
