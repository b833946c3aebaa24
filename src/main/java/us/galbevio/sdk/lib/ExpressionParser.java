/*
 * A recursive-descent parser that moves one cursor, pos, over a single string. parseExpression
 * handles + and -, parseTerm handles * and /, parseUnary handles signs, and parseFactor handles
 * parentheses, pi and numbers. This layering gives the usual precedence, with left-to-right
 * association. Each static entry point builds a new parser, parses, and then calls checkEnd to
 * reject trailing text. Errors are IllegalArgumentException values that carry the cursor position.
 */
package us.galbevio.sdk.lib;

/**
 * Minimal parser for numeric scalar expressions and Euler-angle rotation matrices.
 * <p>
 * Scalars support integers, decimals, scientific notation, binary {@code +}, {@code -}, {@code *}, {@code /},
 * unary {@code +}/{@code -}, parentheses, and the constant {@code pi}.
 * <p>
 * Rotation matrices are parsed as one or more {@code R#(angle)} terms connected by {@code *}.
 * Multiplication is applied from left to right.
 */
final class ExpressionParser {

    static double evaluate(final String expression) {
        ExpressionParser parser = new ExpressionParser(expression);
        double value = parser.parseExpression();
        // Without this check a prefix would be accepted silently; for example, "1 2" would return
        // 1 instead of failing at position 2.
        parser.checkEnd();
        return value;
    }

    static double[] evaluateMatrix(final String expression) {
        ExpressionParser parser = new ExpressionParser(expression);
        double[] matrix = parser.parseRotation();
        // Each further term multiplies on the right; for example, "Rz(pi/2)*Rx(0)" gives Rz(pi/2)
        // times the identity.
        while (parser.accept('*')) {
            matrix = multiply(matrix, parser.parseRotation());
        }
        parser.checkEnd();
        return matrix;
    }

    // ===============================================================
    // Scalar parsing
    // ===============================================================

    private double parseExpression() {
        double value = parseTerm();
        while (true) {
            // The loop makes operators left-associative: "8-3-2" is (8-3)-2, which is 3.
            if (accept('+')) {
                value += parseTerm();
            } else if (accept('-')) {
                value -= parseTerm();
            } else {
                return value;
            }
        }
    }

    private double parseTerm() {
        double value = parseUnary();
        while (true) {
            if (accept('*')) {
                value *= parseUnary();
            } else if (accept('/')) {
                // Division follows IEEE doubles, so "1/0" gives Infinity and "0/0" gives NaN
                // without an exception.
                value /= parseUnary();
            } else {
                return value;
            }
        }
    }

    private double parseUnary() {
        // unary plus signs have no effect
        while (accept('+')) {
        }
        // The recursion handles stacked signs: "--2" gives 2 and "-+3" gives -3.
        if (accept('-')) return -parseUnary();
        return parseFactor();
    }

    private double parseFactor() {
        if (accept('(')) {
            double value = parseExpression();
            expect(')');
            return value;
        }
        // Matches case-sensitively as a prefix; for example, "pix" takes pi and then fails in
        // checkEnd with unexpected 'x'.
        if (source.startsWith("pi", pos)) {
            pos += 2;
            return Math.PI;
        }
        return parseNumber();
    }

    private double parseNumber() {
        int start = pos;
        int digits = countDigits();
        // A number may start or end with the dot, so ".5" and "5." both count at least one digit.
        if (pos < source.length() && source.charAt(pos) == '.') {
            pos++;
            digits += countDigits();
        }
        if (digits == 0) {
            // The cursor is reset so the error points at where the number should begin.
            pos = start;
            throw error("expected number or 'pi'");
        }

        if (pos < source.length() && (source.charAt(pos) == 'e' || source.charAt(pos) == 'E')) {
            pos++;
            if (pos < source.length() && (source.charAt(pos) == '+' || source.charAt(pos) == '-')) {
                pos++;
            }
            // "1e" and "1e+" are rejected, while "2.5e-3" is accepted and gives 0.0025.
            if (countDigits() == 0) {
                throw error("expected exponent digits");
            }
        }

        // The scanned text holds only digits, at most one dot and an optional exponent, so
        // parseDouble accepts it.
        return Double.parseDouble(source.substring(start, pos));
    }

    // ===============================================================
    // Rotation matrix parsing
    // ===============================================================

    private double[] parseRotation() {
        skipWhitespace();
        // Two characters are needed here, the R and the axis letter, and no whitespace is allowed
        // between them.
        if (pos + 1 >= source.length() || source.charAt(pos) != 'R') {
            throw error("expected Rx, Ry, or Rz");
        }

        char axis = source.charAt(pos + 1);
        if (axis != 'x' && axis != 'y' && axis != 'z') {
            throw error("expected Rx, Ry, or Rz");
        }

        pos += 2;
        expect('(');
        // The angle is taken in radians, since it goes straight to Math.sin and Math.cos; for
        // example, Rx(pi) flips the y and z axes.
        double angle = parseExpression();
        expect(')');
        return rotationMatrix(axis, angle);
    }

    /**
     * Returns a 3x3 matrix as nine values in row-major order.
     */
    private static double[] rotationMatrix(final char axis, final double angle) {
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);
        switch (axis) {
            case 'x':
                // Rx(a) =
                // [1 0 0]
                // [0 cos -sin]
                // [0 sin cos]
                return new double[]{
                        1, 0, 0,
                        0, cos, -sin,
                        0, sin, cos
                };

            case 'y':
                // Ry(a) =
                // [cos 0 sin]
                // [0 1 0]
                // [-sin 0 cos]
                return new double[]{
                        cos, 0, sin,
                        0, 1, 0,
                        -sin, 0, cos
                };

            case 'z':
                // Rz(a) =
                // [cos -sin 0]
                // [sin cos 0]
                // [0 0 1]
                return new double[]{
                        cos, -sin, 0,
                        sin, cos, 0,
                        0, 0, 1
                };

            // This is reached only by a direct call with another axis, since parseRotation checks
            // the letter first.
            default:
                throw new IllegalArgumentException("Unsupported axis: " + axis);
        }
    }

    private static double[] multiply(final double[] lhs, final double[] rhs) {
        double[] out = new double[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Row-major product: entry (row, col) sums lhs(row, k) times rhs(k, col), where
                // rhs(k, col) sits at index k*3+col.
                out[row * 3 + col] =
                        lhs[row * 3] * rhs[col] +
                                lhs[row * 3 + 1] * rhs[col + 3] +
                                lhs[row * 3 + 2] * rhs[col + 6];
            }
        }
        return out;
    }

    // ===============================================================
    // Lexer helpers
    // ===============================================================

    private int countDigits() {
        int start = pos;
        while (pos < source.length() && source.charAt(pos) >= '0' && source.charAt(pos) <= '9') {
            pos++;
        }
        return pos - start;
    }

    private boolean accept(final char expected) {
        skipWhitespace();
        // Whitespace is skipped before every token check, so spaces are allowed around operators
        // and parentheses.
        if (pos < source.length() && source.charAt(pos) == expected) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(final char expected) {
        if (!accept(expected)) throw error("expected '" + expected + "'");
    }

    private void checkEnd() {
        skipWhitespace();
        if (pos < source.length()) {
            throw error("unexpected '" + source.substring(pos) + "'");
        }
    }

    private void skipWhitespace() {
        // Only space, tab, carriage return and newline count as whitespace.
        while (pos < source.length() && " \t\r\n".indexOf(source.charAt(pos)) >= 0) {
            pos++;
        }
    }

    private IllegalArgumentException error(final String message) {
        return new IllegalArgumentException(message + " at position " + pos);
    }

    private ExpressionParser(final String source) {
        this.source = source;
    }

    private final String source;
    /**
     * Index of the next unread character; it moves only forward, except for the reset in
     * parseNumber.
     */
    private int pos = 0;

}
